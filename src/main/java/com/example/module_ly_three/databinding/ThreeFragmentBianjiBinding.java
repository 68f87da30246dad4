/*
 * Abstract binding for three_fragment_bianji holding 21 view references: a HorizontalScrollView
 * llRoot, a banner frame, and four repeated groups, each an ImageView bgN with two TextViews bgNBt
 * and bgNBt1. It also holds tab views, a RecyclerView and several text views. The protected
 * constructor fills every field once. The static inflate and bind overloads only choose a parent
 * and a binding component before handing the layout id to the ViewDataBinding runtime, which
 * builds the concrete object.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_ly_three.R;

public abstract class ThreeFragmentBianjiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final TextView bg1Bt;

  @NonNull
  public final TextView bg1Bt1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final TextView bg2Bt;

  @NonNull
  public final TextView bg2Bt1;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final TextView bg3Bt;

  @NonNull
  public final TextView bg3Bt1;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final TextView bg4Bt;

  @NonNull
  public final TextView bg4Bt1;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView bt1Ms;

  /**
   * Typed as HorizontalScrollView, so its content scrolls sideways only.
   */
  @NonNull
  public final HorizontalScrollView llRoot;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final ImageView tab4;

  /**
   * Parameters are in alphabetical field order, which differs from the order of the views in the
   * layout. Subclasses must pass each view in its matching position, because many parameters share
   * a type and a swap among them would not be caught.
   */
  protected ThreeFragmentBianjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView bg1, TextView bg1Bt, TextView bg1Bt1, ImageView bg2,
      TextView bg2Bt, TextView bg2Bt1, ImageView bg3, TextView bg3Bt, TextView bg3Bt1,
      ImageView bg4, TextView bg4Bt, TextView bg4Bt1, TextView bt, TextView bt1, TextView bt1Ms,
      HorizontalScrollView llRoot, ImageView more, RecyclerView rvList, TextView tab1,
      ImageView tab4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bg1 = bg1;
    this.bg1Bt = bg1Bt;
    this.bg1Bt1 = bg1Bt1;
    this.bg2 = bg2;
    this.bg2Bt = bg2Bt;
    this.bg2Bt1 = bg2Bt1;
    this.bg3 = bg3;
    this.bg3Bt = bg3Bt;
    this.bg3Bt1 = bg3Bt1;
    this.bg4 = bg4;
    this.bg4Bt = bg4Bt;
    this.bg4Bt1 = bg4Bt1;
    this.bt = bt;
    this.bt1 = bt1;
    this.bt1Ms = bt1Ms;
    this.llRoot = llRoot;
    this.more = more;
    this.rvList = rvList;
    this.tab1 = tab1;
    this.tab4 = tab4;
  }

  @NonNull
  public static ThreeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is left for the
    // caller to add.
    return ViewDataBinding.<ThreeFragmentBianjiBinding>inflateInternal(inflater, R.layout.three_fragment_bianji, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeFragmentBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters from the XML are not applied.
    return ViewDataBinding.<ThreeFragmentBianjiBinding>inflateInternal(inflater, R.layout.three_fragment_bianji, null, false, component);
  }

  public static ThreeFragmentBianjiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from three_fragment_bianji.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeFragmentBianjiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThreeFragmentBianjiBinding)bind(component, view, R.layout.three_fragment_bianji);
  }
}
