/*
 * Gives non-null references to a RelativeLayout, an ImgTabLayout and a ViewPager of the
 * wallpaper_tools_fragment_pic_bizhipage layout. Instances come from inflate, which inflates that
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated forms, so every path ends in a call that names the component explicitly.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.view.ImgTabLayout;

public abstract class WallpaperToolsFragmentPicBizhipageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Callers supply the views in this fixed order, and _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected WallpaperToolsFragmentPicBizhipageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, ImgTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static WallpaperToolsFragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with false, a non-null root only supplies layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperToolsFragmentPicBizhipageBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_pic_bizhipage, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsFragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentPicBizhipageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<WallpaperToolsFragmentPicBizhipageBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_pic_bizhipage, null, false, component);
  }

  public static WallpaperToolsFragmentPicBizhipageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsFragmentPicBizhipageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id selects the binding class, which is
    // why the cast holds.
    return (WallpaperToolsFragmentPicBizhipageBinding)bind(component, view, R.layout.wallpaper_tools_fragment_pic_bizhipage);
  }
}
