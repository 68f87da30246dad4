/*
 * Holds typed references to the banner container, back button and two RecyclerViews of
 * activity_biaoqingbaomores_layout, and creates them either by inflating that layout or by binding
 * an existing view. Overloads without a component pass DataBindingUtil's default one on, so only
 * the component overloads name the layout id.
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

public abstract class ActivityBiaoqingbaomoresLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivBiaoqingbaomoresback;

  @NonNull
  public final RecyclerView rlcvBiaoqingbaocontent;

  @NonNull
  public final RecyclerView rlcvBiaoqingbaotype;

  /**
   * rlcvBiaoqingbaocontent comes before rlcvBiaoqingbaotype in the parameter list. A caller
   * passing them in the other order would swap the two lists without any error, since both are
   * RecyclerView.
   */
  protected ActivityBiaoqingbaomoresLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, ImageView ivBiaoqingbaomoresback,
      RecyclerView rlcvBiaoqingbaocontent, RecyclerView rlcvBiaoqingbaotype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBiaoqingbaomoresback = ivBiaoqingbaomoresback;
    this.rlcvBiaoqingbaocontent = rlcvBiaoqingbaocontent;
    this.rlcvBiaoqingbaotype = rlcvBiaoqingbaotype;
  }

  @NonNull
  public static ActivityBiaoqingbaomoresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiaoqingbaomoresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used to
    // build its LayoutParams.
    return ViewDataBinding.<ActivityBiaoqingbaomoresLayoutBinding>inflateInternal(inflater, R.layout.activity_biaoqingbaomores_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiaoqingbaomoresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBiaoqingbaomoresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached,
    // so the caller must add it.
    return ViewDataBinding.<ActivityBiaoqingbaomoresLayoutBinding>inflateInternal(inflater, R.layout.activity_biaoqingbaomores_layout, null, false, component);
  }

  public static ActivityBiaoqingbaomoresLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiaoqingbaomoresLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id. The cast holds only when the view was inflated
    // from activity_biaoqingbaomores_layout.
    return (ActivityBiaoqingbaomoresLayoutBinding)bind(component, view, R.layout.activity_biaoqingbaomores_layout);
  }
}
