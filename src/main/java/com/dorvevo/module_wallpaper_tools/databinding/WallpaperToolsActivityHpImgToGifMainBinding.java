/*
 * Declares the typed view-holder for the image-to-GIF screen: the LinearLayout root, a title, a
 * back button, a generate button and a RecyclerView, plus one bindable BaseViewModel. inflate
 * builds the layout from its resource id and bind wraps an existing view; both end in the Impl
 * class, which supplies setData.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.model.BaseViewModel;

public abstract class WallpaperToolsActivityHpImgToGifMainBinding extends ViewDataBinding {
  /**
   * Receives slot 0 in the Impl constructor, which is the layout's root LinearLayout rather than a
   * child view.
   */
  @NonNull
  public final LinearLayout aiHuiDetailRv;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView toGifGenerate;

  @NonNull
  public final RecyclerView toGifRv;

  /**
   * Null until setData is called; getData hands it back unchanged.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * Parameter order must match the cast order in the Impl constructor; the three TextView-like
   * parameters are easy to swap unnoticed.
   */
  protected WallpaperToolsActivityHpImgToGifMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aiHuiDetailRv, TextView customsTbTitle, ImageView ivBack,
      TextView toGifGenerate, RecyclerView toGifRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.customsTbTitle = customsTbTitle;
    this.ivBack = ivBack;
    this.toGifGenerate = toGifGenerate;
    this.toGifRv = toGifRv;
  }

  /**
   * The Impl class stores the model here; setVariable reaches it for the data id.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static WallpaperToolsActivityHpImgToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpImgToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed, so every overload builds the same tree.
    return ViewDataBinding.<WallpaperToolsActivityHpImgToGifMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_img_to_gif_main, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityHpImgToGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpImgToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<WallpaperToolsActivityHpImgToGifMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_img_to_gif_main, null, false, component);
  }

  public static WallpaperToolsActivityHpImgToGifMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityHpImgToGifMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout resource, since the result is cast to this binding
    // type.
    return (WallpaperToolsActivityHpImgToGifMainBinding)bind(component, view, R.layout.wallpaper_tools_activity_hp_img_to_gif_main);
  }
}
