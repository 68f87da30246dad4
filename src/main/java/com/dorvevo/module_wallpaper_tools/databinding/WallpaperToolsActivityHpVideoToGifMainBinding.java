/*
 * Declares the typed view-holder for the video-to-GIF screen: a title, a DoubleSlideSeekBar with
 * its two rule labels, an RxFFmpegPlayerView, a video picker area with image and hint, a back
 * button and a generate button. No variable is declared, so the class only carries view references
 * and the inflate and bind entry points, which all resolve to one layout resource.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;
import com.dorvevo.module_wallpaper_tools.view.DoubleSlideSeekBar;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public abstract class WallpaperToolsActivityHpVideoToGifMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView appsTbTitle;

  /**
   * A custom two-thumb seek bar from this module; tvMinRule and tvMaxRule are the separate
   * TextViews next to it.
   */
  @NonNull
  public final DoubleSlideSeekBar doubleslideWithrule;

  @NonNull
  public final ImageView ivBack;

  /**
   * The player view comes from the RxFFmpeg library, so this layout cannot be inflated without
   * that library on the classpath.
   */
  @NonNull
  public final RxFFmpegPlayerView mPlayerView;

  @NonNull
  public final RelativeLayout modeRl;

  @NonNull
  public final RelativeLayout selectVideo;

  @NonNull
  public final TextView selectVideoHint;

  @NonNull
  public final ImageView selectVideoImg;

  @NonNull
  public final TextView toGifGenerate;

  @NonNull
  public final TextView tvMaxRule;

  @NonNull
  public final TextView tvMinRule;

  /**
   * Parameters arrive in alphabetical field order, while the Impl constructor fetches them by
   * slot; for example appsTbTitle is slot 3 and tvMinRule is slot 9.
   */
  protected WallpaperToolsActivityHpVideoToGifMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appsTbTitle, DoubleSlideSeekBar doubleslideWithrule,
      ImageView ivBack, RxFFmpegPlayerView mPlayerView, RelativeLayout modeRl,
      RelativeLayout selectVideo, TextView selectVideoHint, ImageView selectVideoImg,
      TextView toGifGenerate, TextView tvMaxRule, TextView tvMinRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsTbTitle = appsTbTitle;
    this.doubleslideWithrule = doubleslideWithrule;
    this.ivBack = ivBack;
    this.mPlayerView = mPlayerView;
    this.modeRl = modeRl;
    this.selectVideo = selectVideo;
    this.selectVideoHint = selectVideoHint;
    this.selectVideoImg = selectVideoImg;
    this.toGifGenerate = toGifGenerate;
    this.tvMaxRule = tvMaxRule;
    this.tvMinRule = tvMinRule;
  }

  @NonNull
  public static WallpaperToolsActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; otherwise the parent
    // only provides layout parameters.
    return ViewDataBinding.<WallpaperToolsActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_video_to_gif_main, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<WallpaperToolsActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_video_to_gif_main, null, false, component);
  }

  public static WallpaperToolsActivityHpVideoToGifMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityHpVideoToGifMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from this layout resource, because the result is cast to this
    // binding type.
    return (WallpaperToolsActivityHpVideoToGifMainBinding)bind(component, view, R.layout.wallpaper_tools_activity_hp_video_to_gif_main);
  }
}
