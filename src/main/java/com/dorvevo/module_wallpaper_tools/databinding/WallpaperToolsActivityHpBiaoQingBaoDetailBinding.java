/*
 * Base type for the layout wallpaper_tools_activity_hp_biao_qing_bao_detail, with its toolbar,
 * title, image and save views held as final fields. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id. The mapper chain then picks the concrete subclass that
 * fills the fields.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsActivityHpBiaoQingBaoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailSaveBt;

  @NonNull
  public final Toolbar returnTb;

  /**
   * The four views arrive already found by the subclass; each field is set once and never
   * reassigned.
   */
  protected WallpaperToolsActivityHpBiaoQingBaoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customsTbTitle, ImageView detailImg, TextView detailSaveBt,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.detailImg = detailImg;
    this.detailSaveBt = detailSaveBt;
    this.returnTb = returnTb;
  }

  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a parent with attachToRoot false
    // still lends its layout params to the root view.
    return ViewDataBinding.<WallpaperToolsActivityHpBiaoQingBaoDetailBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<WallpaperToolsActivityHpBiaoQingBaoDetailBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail, null, false, component);
  }

  public static WallpaperToolsActivityHpBiaoQingBaoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityHpBiaoQingBaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, casting what the mapper returns.
    return (WallpaperToolsActivityHpBiaoQingBaoDetailBinding)bind(component, view, R.layout.wallpaper_tools_activity_hp_biao_qing_bao_detail);
  }
}
