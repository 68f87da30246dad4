/*
 * Binds the image-to-GIF list item, whose RelativeLayout root holds a picture view and a delete
 * icon. Either inflate overload passes the new view to bind, which looks up the two ImageViews in
 * order and stops at the first one that is absent, naming it in a NullPointerException. The root
 * is exposed twice, through getRoot and the rlItem field, and both refer to the same object.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_wallpaper_tools.R;

public final class WallpaperToolsItemHpImgToGifListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private WallpaperToolsItemHpImgToGifListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemHpImgToGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemHpImgToGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding to it happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_tools_item_hp_img_to_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemHpImgToGifListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked only after image_view was found, so when both views are absent the message names
      // image_view.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new WallpaperToolsItemHpImgToGifListBinding((RelativeLayout) rootView, imageView,
          ivDelete, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
