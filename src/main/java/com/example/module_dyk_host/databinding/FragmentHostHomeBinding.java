/*
 * Declares the binding type for fragment_host_home, whose ComposeView is kept as composeView. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads, which inflate or bind R.layout.fragment_host_home through
 * ViewDataBinding and cast to this type.
 */
package com.example.module_dyk_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_host.R;

/**
 * Binding for fragment_host_home: its compose_view, which shows the notebook home.
 */
public abstract class FragmentHostHomeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The superclass takes the component, root and local field count; this constructor only stores
   * the ComposeView.
   */
  protected FragmentHostHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's type build the root's layout
    // params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHostHomeBinding>inflateInternal(inflater, R.layout.fragment_host_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHostHomeBinding>inflateInternal(inflater, R.layout.fragment_host_home, null, false, component);
  }

  @NonNull
  public static FragmentHostHomeBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds as its global default, and it may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHostHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHostHomeBinding)bind(component, view, R.layout.fragment_host_home);
  }
}
