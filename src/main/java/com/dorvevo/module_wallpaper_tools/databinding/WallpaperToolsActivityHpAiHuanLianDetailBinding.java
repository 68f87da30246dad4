/*
 * Base type for the layout wallpaper_tools_activity_hp_ai_huan_lian_detail. It exposes the
 * layout's views that have ids as final fields. Its static inflate and bind methods hand the
 * layout id to ViewDataBinding, which asks the registered mapper chain for the concrete subclass.
 * Callers use the fields after inflate or bind returns; the subclass fills them once, in its
 * constructor.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsActivityHpAiHuanLianDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView huanLianPlay;

  @NonNull
  public final VideoView huanLianVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView setBzBt;

  @NonNull
  public final TextView setXzBt;

  /**
   * The fields are set once here, from views the subclass found. _localFieldCount is the number of
   * observed objects; the subclass passes 0.
   */
  protected WallpaperToolsActivityHpAiHuanLianDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView huanLianPlay, VideoView huanLianVideo, ImageView ivBack,
      LinearLayout linearLayout2, TextView setBzBt, TextView setXzBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huanLianPlay = huanLianPlay;
    this.huanLianVideo = huanLianVideo;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.setBzBt = setBzBt;
    this.setXzBt = setXzBt;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static WallpaperToolsActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it through the mapper, so the object returned
    // is the subclass registered for this layout id.
    return ViewDataBinding.<WallpaperToolsActivityHpAiHuanLianDetailBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpAiHuanLianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<WallpaperToolsActivityHpAiHuanLianDetailBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail, null, false, component);
  }

  public static WallpaperToolsActivityHpAiHuanLianDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityHpAiHuanLianDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the mapper's result is cast to this type.
    return (WallpaperToolsActivityHpAiHuanLianDetailBinding)bind(component, view, R.layout.wallpaper_tools_activity_hp_ai_huan_lian_detail);
  }
}
