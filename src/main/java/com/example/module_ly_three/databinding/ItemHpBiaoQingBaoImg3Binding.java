/*
 * Exposes the image and number views of item_hp_biao_qing_bao_img3 as fields. bind looks up
 * item_chunk_img first and tvNum second, so when both are absent the error names item_chunk_img.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_ly_three.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHpBiaoQingBaoImg3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the same id, item_chunk_img, that ItemHpBiaoQingBaoImg1Binding uses.
   */
  @NonNull
  public final ShapeableImageView itemChunkImg;

  @NonNull
  public final TextView tvNum;

  private ItemHpBiaoQingBaoImg3Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView itemChunkImg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemChunkImg = itemChunkImg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hp_biao_qing_bao_img3, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpBiaoQingBaoImg3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_chunk_img;
      ShapeableImageView itemChunkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChunkImg == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message in step with the view that
      // failed.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Both views must be descendants of a RelativeLayout root; otherwise the cast throws.
      return new ItemHpBiaoQingBaoImg3Binding((RelativeLayout) rootView, itemChunkImg, tvNum);
    }
    // Resolves the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
