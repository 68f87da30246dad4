/*
 * Provides typed, non-null references to a LinearLayout and two RecyclerViews of the
 * wallpaper_tools_fragment_dt layout. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root view already inflated from it. In both
 * cases the concrete subclass fills the fields through the protected constructor. Calls without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_wallpaper_tools.R;

public abstract class WallpaperToolsFragmentDtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoRingBox1;

  @NonNull
  public final RecyclerView videoRingListRv1;

  @NonNull
  public final RecyclerView videoRingListRv2;

  /**
   * In the shown subclass, videoRingBox1 is the layout root, while the two RecyclerViews are found
   * by id.
   */
  protected WallpaperToolsFragmentDtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout videoRingBox1, RecyclerView videoRingListRv1,
      RecyclerView videoRingListRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRingBox1 = videoRingBox1;
    this.videoRingListRv1 = videoRingListRv1;
    this.videoRingListRv2 = videoRingListRv2;
  }

  @NonNull
  public static WallpaperToolsFragmentDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with false, a non-null root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperToolsFragmentDtBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_dt, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperToolsFragmentDtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperToolsFragmentDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root LinearLayout is returned unattached.
    return ViewDataBinding.<WallpaperToolsFragmentDtBinding>inflateInternal(inflater, R.layout.wallpaper_tools_fragment_dt, null, false, component);
  }

  public static WallpaperToolsFragmentDtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperToolsFragmentDtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the layout id selects the binding class
    // that is cast here.
    return (WallpaperToolsFragmentDtBinding)bind(component, view, R.layout.wallpaper_tools_fragment_dt);
  }
}
