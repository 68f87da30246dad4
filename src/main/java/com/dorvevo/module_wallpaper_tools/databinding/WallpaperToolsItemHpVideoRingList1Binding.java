/*
 * Binds a video-ring list item: a LinearLayout root with a ShapeableImageView and a TextView
 * title. Inflation through either overload hands the root to bind, which must find both children
 * by id before it builds the object. The image is checked first, then the title, and the first
 * absent one is named in the exception.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvevo.module_wallpaper_tools.R;

public final class WallpaperToolsItemHpVideoRingList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemChunkImg;

  @NonNull
  public final TextView itemChunkTitle;

  private WallpaperToolsItemHpVideoRingList1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemChunkImg, @NonNull TextView itemChunkTitle) {
    this.rootView = rootView;
    this.itemChunkImg = itemChunkImg;
    this.itemChunkTitle = itemChunkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemHpVideoRingList1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemHpVideoRingList1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false returns this item's root with layout params taken from
    // parent. The root is added to parent below only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.wallpaper_tools_item_hp_video_ring_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemHpVideoRingList1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names whichever view was
      // missing: item_chunk_img if the image failed, item_chunk_title if only the title did.
      id = R.id.item_chunk_title;
      TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkTitle == null) {
        break missingId;
      }

      return new WallpaperToolsItemHpVideoRingList1Binding((LinearLayout) rootView, itemChunkImg,
          itemChunkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
