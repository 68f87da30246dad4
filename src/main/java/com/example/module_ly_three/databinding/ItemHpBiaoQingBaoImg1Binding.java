/*
 * Wraps item_hp_biao_qing_bao_img1, whose RelativeLayout root must contain a ShapeableImageView
 * with id item_chunk_img. inflate hands the view to bind, which either returns the binding or
 * throws.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_ly_three.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHpBiaoQingBaoImg1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view exposed; the root is reached through getRoot.
   */
  @NonNull
  public final ShapeableImageView itemChunkImg;

  private ItemHpBiaoQingBaoImg1Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView itemChunkImg) {
    this.rootView = rootView;
    this.itemChunkImg = itemChunkImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_hp_biao_qing_bao_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        // With a single lookup, a failure always reports item_chunk_img.
        break missingId;
      }

      return new ItemHpBiaoQingBaoImg1Binding((RelativeLayout) rootView, itemChunkImg);
    }
    // A NullPointerException, not a resource error, signals that the layout and this binding
    // disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
