/*
 * Wraps the one-image list item layout and exposes typed handles to its LinearLayout root and its
 * single ShapeableImageView. Both inflate overloads end in bind, which can also be called on a
 * view inflated elsewhere. The image is looked up by id once, so holders read a field instead of
 * searching the tree.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvevo.module_wallpaper_tools.R;

public final class WallpaperToolsItemHpBiaoQingBaoList1Img1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemChunkImg;

  private WallpaperToolsItemHpBiaoQingBaoList1Img1Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemChunkImg) {
    this.rootView = rootView;
    this.itemChunkImg = itemChunkImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemHpBiaoQingBaoList1Img1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemHpBiaoQingBaoList1Img1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, and false makes inflate
    // return the item root rather than the parent. Attaching is done below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_tools_item_hp_biao_qing_bao_list1_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemHpBiaoQingBaoList1Img1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type fails here with a
      // ClassCastException.
      return new WallpaperToolsItemHpBiaoQingBaoList1Img1Binding((LinearLayout) rootView,
          itemChunkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
