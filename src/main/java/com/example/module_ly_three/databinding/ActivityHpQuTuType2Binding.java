/*
 * Holds typed references to eight views of the activity_hp_qu_tu_type2 layout. It also offers
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind, so the data binding runtime builds the concrete
 * object. The protected constructor fills the fields once, and they never change afterwards.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_ly_three.R;

public abstract class ActivityHpQuTuType2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiHuiDetailRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button benner;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText quTuEt1;

  @NonNull
  public final ImageView quTuIv1;

  @NonNull
  public final TextView toGifGenerate;

  /**
   * Subclasses must pass the views in this exact parameter order, which is alphabetical by field
   * name rather than by position in the layout. _localFieldCount is the number of observable
   * fields the base class tracks for change listeners.
   */
  protected ActivityHpQuTuType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiHuiDetailRv, FrameLayout bannerContainer, Button benner,
      TextView customsTbTitle, ImageView ivBack, EditText quTuEt1, ImageView quTuIv1,
      TextView toGifGenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.bannerContainer = bannerContainer;
    this.benner = benner;
    this.customsTbTitle = customsTbTitle;
    this.ivBack = ivBack;
    this.quTuEt1 = quTuEt1;
    this.quTuIv1 = quTuIv1;
    this.toGifGenerate = toGifGenerate;
  }

  @NonNull
  public static ActivityHpQuTuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpQuTuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the layout's root parameters are not resolved against a parent, and
    // attachToRoot then has no effect.
    return ViewDataBinding.<ActivityHpQuTuType2Binding>inflateInternal(inflater, R.layout.activity_hp_qu_tu_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpQuTuType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpQuTuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityHpQuTuType2Binding>inflateInternal(inflater, R.layout.activity_hp_qu_tu_type2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_hp_qu_tu_type2, using the default
   * component.
   */
  public static ActivityHpQuTuType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpQuTuType2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHpQuTuType2Binding)bind(component, view, R.layout.activity_hp_qu_tu_type2);
  }
}
