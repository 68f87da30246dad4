/*
 * Binds its item layout: a LinearLayout root and one ImageView icon located by id. Calls go
 * through inflate and then bind, or straight to bind for a view inflated elsewhere. The
 * constructor is private, so bind is the only path to an instance, and it always supplies a found
 * icon.
 */
package com.dorvevo.module_wallpaper_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvevo.module_wallpaper_tools.R;

public final class WallpaperToolsItemTouxiangxqLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTouxiangxqIcon;

  private WallpaperToolsItemTouxiangxqLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTouxiangxqIcon) {
    this.rootView = rootView;
    this.ivItemTouxiangxqIcon = ivItemTouxiangxqIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemTouxiangxqLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemTouxiangxqLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the item root; parent, when given, only shapes
    // its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.wallpaper_tools_item_touxiangxq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemTouxiangxqLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_touxiangxq_icon;
      // A null result means the layout lacks this id, so the block is left with id still set for
      // the error path.
      ImageView ivItemTouxiangxqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTouxiangxqIcon == null) {
        break missingId;
      }

      return new WallpaperToolsItemTouxiangxqLayoutBinding((LinearLayout) rootView,
          ivItemTouxiangxqIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
