/*
 * Holds final references to actiivty_chuanyi_layout's back ImageView, RecyclerView and name
 * TextView, and offers static inflate and bind methods. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload wraps an existing
 * view of the same layout.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_haibaohome2536.R;

/**
 * ActiivtyChuanyiLayoutBindingImpl fills these three fields with views taken from its mapped
 * slots.
 */
public abstract class ActiivtyChuanyiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChuangyiback;

  @NonNull
  public final RecyclerView rlcvChuangyi;

  @NonNull
  public final TextView tvName;

  /**
   * The three views arrive in field-name order: image, list, then text. Each field is set exactly
   * once, here.
   */
  protected ActiivtyChuanyiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChuangyiback, RecyclerView rlcvChuangyi, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChuangyiback = ivChuangyiback;
    this.rlcvChuangyi = rlcvChuangyi;
    this.tvName = tvName;
  }

  @NonNull
  public static ActiivtyChuanyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then inflates under the given parent. When attachToRoot is
    // false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyChuanyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end at this call, which inflates the layout and returns its
    // binding.
    return ViewDataBinding.<ActiivtyChuanyiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_chuanyi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivtyChuanyiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyChuanyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree with no parent. For example, an activity would pass
    // binding.getRoot() to setContentView.
    return ViewDataBinding.<ActiivtyChuanyiLayoutBinding>inflateInternal(inflater, R.layout.actiivty_chuanyi_layout, null, false, component);
  }

  public static ActiivtyChuanyiLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must come from actiivty_chuanyi_layout for
    // the cast to this type to apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyChuanyiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding takes the layout id to choose which binding class to
    // build.
    return (ActiivtyChuanyiLayoutBinding)bind(component, view, R.layout.actiivty_chuanyi_layout);
  }
}
