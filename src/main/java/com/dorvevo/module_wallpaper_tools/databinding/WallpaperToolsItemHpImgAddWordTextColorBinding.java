/*
 * Binds the text-color item layout, a LinearLayout root with one TextView, and gives callers typed
 * access to both. The inflate overloads build the view and pass it to bind. Bind checks that the
 * TextView exists under the root before constructing the binding, so a layout edited without that
 * id fails at bind time instead of later.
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

import com.dorvevo.module_wallpaper_tools.R;

public final class WallpaperToolsItemHpImgAddWordTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTv;

  private WallpaperToolsItemHpImgAddWordTextColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemHpImgAddWordTextColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemHpImgAddWordTextColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attach is false so the returned view is
    // this item's root, added to parent below only if asked.
    View root = inflater.inflate(R.layout.wallpaper_tools_item_hp_img_add_word_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemHpImgAddWordTextColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws a ClassCastException.
      return new WallpaperToolsItemHpImgAddWordTextColorBinding((LinearLayout) rootView, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
