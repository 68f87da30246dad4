/*
 * Binds the item_biaoqingbaostype_layout views (a RelativeLayout root with a child RelativeLayout
 * and a TextView) to typed fields. Inflating always leads to bind, which looks up
 * rl_itembiaoqingbg and then tv_itembiaoqingnames, stopping at the first one that is absent.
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

public final class ItemBiaoqingbaostypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItembiaoqingbg;

  @NonNull
  public final TextView tvItembiaoqingnames;

  private ItemBiaoqingbaostypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItembiaoqingbg, @NonNull TextView tvItembiaoqingnames) {
    this.rootView = rootView;
    this.rlItembiaoqingbg = rlItembiaoqingbg;
    this.tvItembiaoqingnames = tvItembiaoqingnames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiaoqingbaostypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoqingbaostypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the return value
    // is always built on the item root, never the parent.
    View root = inflater.inflate(R.layout.item_biaoqingbaostype_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoqingbaostypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_itembiaoqingbg;
      RelativeLayout rlItembiaoqingbg = ViewBindings.findChildViewById(rootView, id);
      if (rlItembiaoqingbg == null) {
        // Leaves the block with id still set to the lookup that failed.
        break missingId;
      }

      id = R.id.tv_itembiaoqingnames;
      TextView tvItembiaoqingnames = ViewBindings.findChildViewById(rootView, id);
      if (tvItembiaoqingnames == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemBiaoqingbaostypeLayoutBinding((RelativeLayout) rootView, rlItembiaoqingbg,
          tvItembiaoqingnames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
