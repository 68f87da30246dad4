/*
 * Gives typed access to the tab-list layout wallpaper_tools_fragment_tab, whose only exposed view
 * is the RecyclerView rvList. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated long ones, which do the
 * work.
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

public abstract class WallpaperToolsFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * A subclass passes in the RecyclerView it pulled from the inflated tree. A local field count of
   * 0 means the binding observes nothing.
   */
  protected WallpaperToolsFragmentTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static WallpaperToolsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view, which stays
    // detached.
    return ViewDataBinding.<WallpaperToolsFragmentTabBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<WallpaperToolsFragmentTabBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_tab, null, false, component);
  }

  public static WallpaperToolsFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and narrows it to this type.
    return (WallpaperToolsFragmentTabBinding)bind(component, view, R.layout.wallpaper_tools_fragment_tab);
  }
}
