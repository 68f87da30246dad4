/*
 * Binds the add-word list item layout: one LinearLayout root holding a single ShapeableImageView,
 * found by id. Inflation through either overload ends in bind, and bind also accepts a view
 * inflated by other code. Once bind returns, both fields are non-null and point into that same
 * view tree.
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

public final class WallpaperToolsItemHpImgAddWordListImg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemChunkImg;

  private WallpaperToolsItemHpImgAddWordListImg1Binding(@NonNull LinearLayout rootView,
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
  public static WallpaperToolsItemHpImgAddWordListImg1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemHpImgAddWordListImg1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_tools_item_hp_img_add_word_list_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemHpImgAddWordListImg1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      return new WallpaperToolsItemHpImgAddWordListImg1Binding((LinearLayout) rootView, itemChunkImg
          );
    }
    // Reached only when the lookup above broke out; id still holds the failing id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
