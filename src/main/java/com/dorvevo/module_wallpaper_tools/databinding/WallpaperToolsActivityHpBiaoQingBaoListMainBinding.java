/*
 * Base type for the layout wallpaper_tools_activity_hp_biao_qing_bao_list_main. It holds a banner
 * container, a back image and two recycler lists as final fields. All inflate and bind overloads
 * pass this layout id to ViewDataBinding, which returns the mapper's concrete subclass. That
 * subclass's constructor fills the fields.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsActivityHpBiaoQingBaoListMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listRv1;

  @NonNull
  public final RecyclerView listRv2;

  /**
   * The four views are passed in the order bannerContainer, ivBack, listRv1, listRv2; a subclass
   * that swapped the two lists would assign them to the wrong fields.
   */
  protected WallpaperToolsActivityHpBiaoQingBaoListMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, ImageView ivBack, RecyclerView listRv1,
      RecyclerView listRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.listRv1 = listRv1;
    this.listRv2 = listRv2;
  }

  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form, which takes a component, is the one every inflate path ends in.
    return ViewDataBinding.<WallpaperToolsActivityHpBiaoQingBaoListMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityHpBiaoQingBaoListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false, since there is no parent to join.
    return ViewDataBinding.<WallpaperToolsActivityHpBiaoQingBaoListMainBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main, null, false, component);
  }

  public static WallpaperToolsActivityHpBiaoQingBaoListMainBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout; the result is cast from what the mapper returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityHpBiaoQingBaoListMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WallpaperToolsActivityHpBiaoQingBaoListMainBinding)bind(component, view, R.layout.wallpaper_tools_activity_hp_biao_qing_bao_list_main);
  }
}
