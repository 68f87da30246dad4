/*
 * Binds the list item layout with a LinearLayout root and a single ImageView icon. Each inflate
 * overload ends in bind, which resolves the icon by id once. Afterwards the icon and root are read
 * from the binding rather than found again.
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

public final class WallpaperToolsItemTouxianglistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemListfragmebtIcon;

  private WallpaperToolsItemTouxianglistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemListfragmebtIcon) {
    this.rootView = rootView;
    this.ivItemListfragmebtIcon = ivItemListfragmebtIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemTouxianglistLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemTouxianglistLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater so that inflate returns the item
    // root and not parent. Parent still provides layout params and must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.wallpaper_tools_item_touxianglist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemTouxianglistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_listfragmebt_icon;
      ImageView ivItemListfragmebtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemListfragmebtIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WallpaperToolsItemTouxianglistLayoutBinding((LinearLayout) rootView,
          ivItemListfragmebtIcon);
    }
    // Only reached after the break: the name of the absent id goes into the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
