/*
 * Binds item_codex_layout to typed fields for one ImageView and one TextView under a
 * RelativeLayout root. The child ids and field names are the same ones ItemClaudeLayoutBinding
 * uses, so this layout must also declare iv_itemclaudeicon and tv_itemclaudetitle. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemCodexLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemclaudeicon;

  @NonNull
  public final TextView tvItemclaudetitle;

  private ItemCodexLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemclaudeicon, @NonNull TextView tvItemclaudetitle) {
    this.rootView = rootView;
    this.ivItemclaudeicon = ivItemclaudeicon;
    this.tvItemclaudetitle = tvItemclaudetitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does. A null parent combined with
    // attachToParent set to true therefore fails at that call.
    View root = inflater.inflate(R.layout.item_codex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodexLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // The message is built from that id's resource name.
    missingId: {
      id = R.id.iv_itemclaudeicon;
      ImageView ivItemclaudeicon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemclaudeicon == null) {
        break missingId;
      }

      id = R.id.tv_itemclaudetitle;
      TextView tvItemclaudetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemclaudetitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout root of the claude item
      // binding; any other type throws ClassCastException.
      return new ItemCodexLayoutBinding((RelativeLayout) rootView, ivItemclaudeicon,
          tvItemclaudetitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
