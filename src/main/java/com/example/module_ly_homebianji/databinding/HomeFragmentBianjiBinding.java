/*
 * Declares the view references for the home_fragment_bianji layout and the static ways to obtain
 * them. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a tree already inflated from it. Every public field is final and is set
 * once by the protected constructor, which a concrete subclass calls with the views it has found.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.module_ly_homebianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_homebianji.R;

public abstract class HomeFragmentBianjiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final TextView bg2Bt;

  @NonNull
  public final ImageView bg2Bt1;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final TextView bg3Bt;

  @NonNull
  public final TextView bt;

  @NonNull
  public final RelativeLayout ivPintieall1;

  @NonNull
  public final ImageView ivPintieall2;

  @NonNull
  public final RelativeLayout ivPintieall3;

  @NonNull
  public final RelativeLayout ivPintieall4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final HorizontalScrollView llRoot;

  /**
   * Fields are assigned in parameter order; HomeFragmentBianjiBindingImpl passes bindings[3], the
   * view with id bannerContainer, as the first view argument, and _localFieldCount goes to the
   * superclass unchanged.
   */
  protected HomeFragmentBianjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView bg1, ImageView bg2, TextView bg2Bt, ImageView bg2Bt1,
      ImageView bg3, TextView bg3Bt, TextView bt, RelativeLayout ivPintieall1,
      ImageView ivPintieall2, RelativeLayout ivPintieall3, RelativeLayout ivPintieall4,
      LinearLayout ll, HorizontalScrollView llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg2Bt = bg2Bt;
    this.bg2Bt1 = bg2Bt1;
    this.bg3 = bg3;
    this.bg3Bt = bg3Bt;
    this.bt = bt;
    this.ivPintieall1 = ivPintieall1;
    this.ivPintieall2 = ivPintieall2;
    this.ivPintieall3 = ivPintieall3;
    this.ivPintieall4 = ivPintieall4;
    this.ll = ll;
    this.llRoot = llRoot;
  }

  @NonNull
  public static HomeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root, which may be
    // null, is only used as the parent for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBianjiBinding>inflateInternal(inflater, R.layout.home_fragment_bianji, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is in no view hierarchy
    // until the caller adds it.
    return ViewDataBinding.<HomeFragmentBianjiBinding>inflateInternal(inflater, R.layout.home_fragment_bianji, null, false, component);
  }

  public static HomeFragmentBianjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBianjiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for a view inflated from home_fragment_bianji, and
    // the cast relies on that layout id.
    return (HomeFragmentBianjiBinding)bind(component, view, R.layout.home_fragment_bianji);
  }
}
