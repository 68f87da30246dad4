/*
 * Holds typed, final references to six views of actiivty_chuangyixq_layout, and offers static
 * inflate and bind methods that build such a binding. The inflate overloads differ only in parent,
 * attach flag and component. Each one ends in ViewDataBinding.inflateInternal with this layout id.
 * The two bind overloads wrap an already inflated view in the same way.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_haibaohome2536.R;

/**
 * Abstract: ActiivtyChuangyixqLayoutBindingImpl supplies the six views from its mapped slots
 * through the protected constructor.
 */
public abstract class ActiivtyChuangyixqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChuangyiicon;

  @NonNull
  public final ImageView ivChuangyixqback;

  @NonNull
  public final RelativeLayout rlChuangyixqFuzhi;

  @NonNull
  public final TextView tvChuangyixqcontents;

  @NonNull
  public final TextView tvChuangyixqname;

  @NonNull
  public final TextView tvChuangyixqname2;

  /**
   * The parameters follow field-name order. A subclass must pass each view in the matching
   * position, because two ImageViews and three TextViews share a type and a swap would still
   * compile.
   */
  protected ActiivtyChuangyixqLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChuangyiicon, ImageView ivChuangyixqback, RelativeLayout rlChuangyixqFuzhi, TextView tvChuangyixqcontents, TextView tvChuangyixqname, TextView tvChuangyixqname2) {
    // _localFieldCount is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChuangyiicon = ivChuangyiicon;
    this.ivChuangyixqback = ivChuangyixqback;
    this.rlChuangyixqFuzhi = rlChuangyixqFuzhi;
    this.tvChuangyixqcontents = tvChuangyixqcontents;
    this.tvChuangyixqname = tvChuangyixqname;
    this.tvChuangyixqname2 = tvChuangyixqname2;
  }

  @NonNull
  public static ActiivtyChuangyixqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. For example, inflate(inflater, parent, false) sizes the root by
    // the parent's layout rules without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyChuangyixqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiivtyChuangyixqLayoutBinding>inflateInternal(inflater, R.layout.actiivty_chuangyixq_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivtyChuangyixqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with the default component, so the result has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivtyChuangyixqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree. The caller must add
    // binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActiivtyChuangyixqLayoutBinding>inflateInternal(inflater, R.layout.actiivty_chuangyixq_layout, null, false, component);
  }

  public static ActiivtyChuangyixqLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as an activity's content view. The view must be
    // the root of actiivty_chuangyixq_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyChuangyixqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiivtyChuangyixqLayoutBinding)bind(component, view, R.layout.actiivty_chuangyixq_layout);
  }
}
