/*
 * Declares the typed view-holder for the picture-details screen: an ImageView for the picture and
 * three TextViews used as download, set-screen and set-wallpaper actions. It has no bindable
 * variable, so it only holds view references, and its static inflate and bind methods all resolve
 * to one layout resource.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsActivityPictureDetailsBinding extends ViewDataBinding {
  /**
   * Declared as an ImageView despite its name; the Impl constructor casts slot 1 to that type.
   */
  @NonNull
  public final ImageView detailPager;

  @NonNull
  public final TextView pictureJsDownload;

  @NonNull
  public final TextView setScreen;

  @NonNull
  public final TextView setWallpaper;

  /**
   * setScreen and setWallpaper are both TextViews, so swapping them here or in the Impl cast would
   * compile silently; the Impl passes slot 4 as setScreen and slot 3 as setWallpaper.
   */
  protected WallpaperToolsActivityPictureDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView detailPager, TextView pictureJsDownload, TextView setScreen,
      TextView setWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPager = detailPager;
    this.pictureJsDownload = pictureJsDownload;
    this.setScreen = setScreen;
    this.setWallpaper = setWallpaper;
  }

  @NonNull
  public static WallpaperToolsActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads use the same layout resource id, so the view tree is always the same.
    return ViewDataBinding.<WallpaperToolsActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_picture_details, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller adds the root where it is needed.
    return ViewDataBinding.<WallpaperToolsActivityPictureDetailsBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_picture_details, null, false, component);
  }

  public static WallpaperToolsActivityPictureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityPictureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this resource for the cast to this type to hold.
    return (WallpaperToolsActivityPictureDetailsBinding)bind(component, view, R.layout.wallpaper_tools_activity_picture_details);
  }
}
