/*
 * Declares the binding type for the activity_zinku_layout layout, holding its FrameLayout as
 * flZineku. Every inflate and bind entry without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(); those call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_zinku_layout and cast the result.
 */
package com.example.module_dyk_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.R;

/**
 * Binding for activity_zinku_layout: the fragment container fl_zineku, also its root.
 */
public abstract class ActivityZinkuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flZineku;

  /**
   * The component, root and local field count go straight to ViewDataBinding; this class only
   * keeps the view reference.
   */
  protected ActivityZinkuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flZineku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flZineku = flZineku;
  }

  @NonNull
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZinkuLayoutBinding>inflateInternal(inflater, R.layout.activity_zinku_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZinkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes that need a parent are ignored.
    return ViewDataBinding.<ActivityZinkuLayoutBinding>inflateInternal(inflater, R.layout.activity_zinku_layout, null, false, component);
  }

  @NonNull
  public static ActivityZinkuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZinkuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which generated binding to build for an already inflated
    // view.
    return (ActivityZinkuLayoutBinding)bind(component, view, R.layout.activity_zinku_layout);
  }
}
