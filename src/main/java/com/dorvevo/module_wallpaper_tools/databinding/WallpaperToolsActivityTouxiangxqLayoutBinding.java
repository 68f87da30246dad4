/*
 * Gives typed, non-null access to six views of the wallpaper_tools_activity_touxiangxq_layout
 * layout: a FrameLayout, four ImageViews and a RecyclerView. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated root through
 * bind. Both paths end in ViewDataBinding, which builds the concrete subclass and passes the views
 * into the protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

public abstract class WallpaperToolsActivityTouxiangxqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivTouxiangxqBack;

  @NonNull
  public final ImageView ivTouxiangxqCun;

  @NonNull
  public final ImageView ivTouxiangxqIcon;

  @NonNull
  public final ImageView ivTouxiangxqZan;

  @NonNull
  public final RecyclerView rlcvTouxiangxq;

  /**
   * Subclasses pass the views in exactly this parameter order; _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding and is 0 in the shown subclass.
   */
  protected WallpaperToolsActivityTouxiangxqLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, ImageView ivTouxiangxqBack,
      ImageView ivTouxiangxqCun, ImageView ivTouxiangxqIcon, ImageView ivTouxiangxqZan,
      RecyclerView rlcvTouxiangxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivTouxiangxqBack = ivTouxiangxqBack;
    this.ivTouxiangxqCun = ivTouxiangxqCun;
    this.ivTouxiangxqIcon = ivTouxiangxqIcon;
    this.ivTouxiangxqZan = ivTouxiangxqZan;
    this.rlcvTouxiangxq = rlcvTouxiangxq;
  }

  @NonNull
  public static WallpaperToolsActivityTouxiangxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with false and a non-null root, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityTouxiangxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperToolsActivityTouxiangxqLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_touxiangxq_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsActivityTouxiangxqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsActivityTouxiangxqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<WallpaperToolsActivityTouxiangxqLayoutBinding>inflateInternal(inflater, R.layout.wallpaper_tools_activity_touxiangxq_layout, null, false, component);
  }

  public static WallpaperToolsActivityTouxiangxqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsActivityTouxiangxqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout; the layout id lets
    // ViewDataBinding pick the matching binding class, which is why the cast holds.
    return (WallpaperToolsActivityTouxiangxqLayoutBinding)bind(component, view, R.layout.wallpaper_tools_activity_touxiangxq_layout);
  }
}
