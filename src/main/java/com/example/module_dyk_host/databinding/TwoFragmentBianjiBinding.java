/*
 * Declares the binding type for two_fragment_bianji, holding three of its views: a FrameLayout, a
 * ComposeView and a RelativeLayout. The constructor hands the component, root and local field
 * count to ViewDataBinding and stores the views. Component-free inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which go through
 * ViewDataBinding with R.layout.two_fragment_bianji and cast the result.
 */
package com.example.module_dyk_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.R;

/**
 * Binding for two_fragment_bianji: the banner container, the notebook library button and the
 * compose_view. Constructor parameters run in alphabetical field order.
 */
public abstract class TwoFragmentBianjiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout rlXiangpianfourzinku;

  /**
   * Each parameter is typed, so the subclass must cast each collected view to the matching type
   * before it calls this constructor.
   */
  protected TwoFragmentBianjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      ComposeView composeView,
      RelativeLayout rlXiangpianfourzinku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.composeView = composeView;
    this.rlXiangpianfourzinku = rlXiangpianfourzinku;
  }

  @NonNull
  public static TwoFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentBianjiBinding>inflateInternal(inflater, R.layout.two_fragment_bianji, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<TwoFragmentBianjiBinding>inflateInternal(inflater, R.layout.two_fragment_bianji, null, false, component);
  }

  @NonNull
  public static TwoFragmentBianjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFragmentBianjiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated two_fragment_bianji view instead of inflating a new one.
    return (TwoFragmentBianjiBinding)bind(component, view, R.layout.two_fragment_bianji);
  }
}
