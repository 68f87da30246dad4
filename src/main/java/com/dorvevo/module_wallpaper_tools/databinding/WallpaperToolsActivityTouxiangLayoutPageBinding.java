/*
 * Declares the typed view-holder for a paged screen: a back ImageView, an ImgTabLayout and a
 * ViewPager. No variable is declared, so it only carries the three view references, and its
 * inflate and bind methods all resolve to one layout resource.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.view.ImgTabLayout;

public abstract class WallpaperToolsActivityTouxiangLayoutPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A custom tab layout class from this module rather than a platform widget.
   */
  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The three views come from the matching Impl constructor already cast to these types; their
   * order must match the call there.
   */
  protected WallpaperToolsActivityTouxiangLayoutPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImgTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static WallpaperToolsActivityTouxiangLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityTouxiangLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result's root joins the given parent; when false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<WallpaperToolsActivityTouxiangLayoutPageBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_touxiang_layout_page, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityTouxiangLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityTouxiangLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<WallpaperToolsActivityTouxiangLayoutPageBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_touxiang_layout_page, null, false, component);
  }

  public static WallpaperToolsActivityTouxiangLayoutPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityTouxiangLayoutPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout resource, since the binding returned is cast
    // to this type.
    return (WallpaperToolsActivityTouxiangLayoutPageBinding)bind(component, view, R.layout.wallpaper_tools_activity_touxiang_layout_page);
  }
}
