/*
 * Holds final references to activity_haibaodesign_layout's RecyclerView and title TextView, with
 * static inflate and bind helpers. Each helper passes this layout id into ViewDataBinding, which
 * inflates or wraps the view tree and returns a binding of this type.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_haibaohome2536.R;

/**
 * Abstract: ActivityHaibaodesignLayoutBindingImpl supplies the list and title views from its
 * mapped slots.
 */
public abstract class ActivityHaibaodesignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlcvSkill;

  @NonNull
  public final TextView tvTitles;

  /**
   * The list comes first and the title second. Callers must keep that order, because the types
   * differ and a swap would not compile.
   */
  protected ActivityHaibaodesignLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlcvSkill, TextView tvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlcvSkill = rlcvSkill;
    this.tvTitles = tvTitles;
  }

  @NonNull
  public static ActivityHaibaodesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHaibaodesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, where this layout id is turned into a view tree and its
    // binding.
    return ViewDataBinding.<ActivityHaibaodesignLayoutBinding>inflateInternal(inflater, R.layout.activity_haibaodesign_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaibaodesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to get a tree that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHaibaodesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean that no layout parameters from a parent are applied. The caller attaches
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityHaibaodesignLayoutBinding>inflateInternal(inflater, R.layout.activity_haibaodesign_layout, null, false, component);
  }

  public static ActivityHaibaodesignLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one found by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHaibaodesignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (ActivityHaibaodesignLayoutBinding)bind(component, view, R.layout.activity_haibaodesign_layout);
  }
}
