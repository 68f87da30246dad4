/*
 * Holds typed references to the banner container, back button and list of
 * activity_biaoqimore_layout, and creates them either by inflating that layout or by binding an
 * existing view. Each inflate or bind overload without a component passes DataBindingUtil's
 * default one to the overload that takes it, and only those overloads use the layout id.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_ly_three.R;

public abstract class ActivityBiaoqimoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivRenqimoreBack;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityBiaoqimoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivRenqimoreBack, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivRenqimoreBack = ivRenqimoreBack;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityBiaoqimoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiaoqimoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used to
    // build its LayoutParams.
    return ViewDataBinding.<ActivityBiaoqimoreLayoutBinding>inflateInternal(inflater, R.layout.activity_biaoqimore_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiaoqimoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiaoqimoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached,
    // so the caller must add it.
    return ViewDataBinding.<ActivityBiaoqimoreLayoutBinding>inflateInternal(inflater, R.layout.activity_biaoqimore_layout, null, false, component);
  }

  public static ActivityBiaoqimoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiaoqimoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id. The cast holds only when the view was inflated
    // from activity_biaoqimore_layout.
    return (ActivityBiaoqimoreLayoutBinding)bind(component, view, R.layout.activity_biaoqimore_layout);
  }
}
