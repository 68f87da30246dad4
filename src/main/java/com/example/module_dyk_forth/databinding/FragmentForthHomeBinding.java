/*
 * Abstract binding for the fragment_forth_home layout that exposes its ComposeView and offers
 * static factories to inflate that layout or bind an existing view to it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_forth_home. The variants
 * without a component argument fill in the default binding component.
 */
package com.example.module_dyk_forth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_dyk_forth.R;

public abstract class FragmentForthHomeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it can't be replaced later.
   */
  @NonNull
  public final ComposeView composeView;

  protected FragmentForthHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentForthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForthHomeBinding>inflateInternal(inflater, R.layout.fragment_forth_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<FragmentForthHomeBinding>inflateInternal(inflater, R.layout.fragment_forth_home, null, false, component);
  }

  @NonNull
  public static FragmentForthHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForthHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up an already inflated root under this layout's id and casts the result to this type.
    return (FragmentForthHomeBinding)bind(component, view, R.layout.fragment_forth_home);
  }
}
