/*
 * Binds the item_chuangyi_layout layout, a RelativeLayout root holding one ImageView and two
 * TextViews, to typed fields. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id and calls the private constructor only after all three are found, so
 * every instance holds non-null children.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_haibaohome2536.R;

public final class ItemChuangyiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemchuangyiicon;

  @NonNull
  public final TextView tvItemchuangyicontents;

  @NonNull
  public final TextView tvItemchuangyititle;

  private ItemChuangyiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemchuangyiicon, @NonNull TextView tvItemchuangyicontents,
      @NonNull TextView tvItemchuangyititle) {
    this.rootView = rootView;
    this.ivItemchuangyiicon = ivItemchuangyiicon;
    this.tvItemchuangyicontents = tvItemchuangyicontents;
    this.tvItemchuangyititle = tvItemchuangyititle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChuangyiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuangyiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params. Attaching is done by the
    // explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chuangyi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuangyiLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the missing view's id
    // there. For example, if the icon is found but tv_itemchuangyicontents is not, the second
    // break fires and that id is reported.
    missingId: {
      id = R.id.iv_itemchuangyiicon;
      ImageView ivItemchuangyiicon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemchuangyiicon == null) {
        break missingId;
      }

      id = R.id.tv_itemchuangyicontents;
      TextView tvItemchuangyicontents = ViewBindings.findChildViewById(rootView, id);
      if (tvItemchuangyicontents == null) {
        break missingId;
      }

      id = R.id.tv_itemchuangyititle;
      TextView tvItemchuangyititle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemchuangyititle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast assumes the root is a
      // RelativeLayout; any other root type raises ClassCastException here.
      return new ItemChuangyiLayoutBinding((RelativeLayout) rootView, ivItemchuangyiicon,
          tvItemchuangyicontents, tvItemchuangyititle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
