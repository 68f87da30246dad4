/*
 * Exposes the FrameLayout of the wallpaper_tools_activity_wallpaper_container layout as the
 * non-null field flContainer. Instances come from the inflate overloads, which go through
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing root view. Overloads
 * without a component first substitute DataBindingUtil.getDefaultComponent(), so every path ends
 * in one of the deprecated forms that take an explicit component.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsActivityWallpaperContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * In the shown subclass, flContainer is the layout's root and therefore the same View as _root.
   */
  protected WallpaperToolsActivityWallpaperContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static WallpaperToolsActivityWallpaperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: with false, a non-null root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityWallpaperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperToolsActivityWallpaperContainerBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_wallpaper_container, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityWallpaperContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityWallpaperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperToolsActivityWallpaperContainerBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_wallpaper_container, null, false, component);
  }

  public static WallpaperToolsActivityWallpaperContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityWallpaperContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout, because the layout id decides which
    // binding class is created and cast.
    return (WallpaperToolsActivityWallpaperContainerBinding)bind(component, view, R.layout.wallpaper_tools_activity_wallpaper_container);
  }
}
