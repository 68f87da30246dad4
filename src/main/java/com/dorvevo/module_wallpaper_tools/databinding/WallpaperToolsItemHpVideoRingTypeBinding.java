/*
 * Binds the video-ring type item, a LinearLayout root around one TextView title. The inflate
 * overloads create that view and hand it to bind, which confirms the TextView is present before
 * building the binding and otherwise reports the missing id.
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

public final class WallpaperToolsItemHpVideoRingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChunkTitle;

  private WallpaperToolsItemHpVideoRingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChunkTitle) {
    this.rootView = rootView;
    this.itemChunkTitle = itemChunkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperToolsItemHpVideoRingTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent means no parent-based layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperToolsItemHpVideoRingTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_tools_item_hp_video_ring_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperToolsItemHpVideoRingTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_chunk_title;
      // The lookup is by id under rootView, so a TextView with that id anywhere below the root
      // satisfies it. A missing one leaves id set for the message below.
      TextView itemChunkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new WallpaperToolsItemHpVideoRingTypeBinding((LinearLayout) rootView, itemChunkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
