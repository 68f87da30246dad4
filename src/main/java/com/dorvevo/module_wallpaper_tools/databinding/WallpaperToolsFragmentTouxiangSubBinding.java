/*
 * Gives typed access to the avatar sub-list layout wallpaper_tools_fragment_touxiang_sub, which
 * exposes one RecyclerView, rvList. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * this layout. The short overloads pass DataBindingUtil's default component on to the deprecated
 * long ones, which hold the logic.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsFragmentTouxiangSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Subclasses supply the RecyclerView taken from the inflated tree. A local field count of 0
   * means nothing is observed.
   */
  protected WallpaperToolsFragmentTouxiangSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static WallpaperToolsFragmentTouxiangSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentTouxiangSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params for the new view, and
    // the view is not added to root.
    return ViewDataBinding.<WallpaperToolsFragmentTouxiangSubBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_touxiang_sub, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsFragmentTouxiangSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentTouxiangSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved until the view is placed
    // somewhere.
    return ViewDataBinding.<WallpaperToolsFragmentTouxiangSubBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_touxiang_sub, null, false, component);
  }

  public static WallpaperToolsFragmentTouxiangSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsFragmentTouxiangSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout's id and casts it to this type.
    return (WallpaperToolsFragmentTouxiangSubBinding)bind(component, view, R.layout.wallpaper_tools_fragment_touxiang_sub);
  }
}
