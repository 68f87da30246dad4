/*
 * Binds item_claude_layout, a LinearLayout root with one ImageView and one TextView, to typed
 * fields. inflate builds the tree and defers to bind, which must find both children before the
 * private constructor runs. If a child is missing, bind throws a NullPointerException naming the
 * id it could not find.
 */
package com.example.module_lzq_haibaohome2536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_haibaohome2536.R;

public final class ItemClaudeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemclaudeicon;

  @NonNull
  public final TextView tvItemclaudetitle;

  private ItemClaudeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemclaudeicon, @NonNull TextView tvItemclaudetitle) {
    this.rootView = rootView;
    this.ivItemclaudeicon = ivItemclaudeicon;
    this.tvItemclaudetitle = tvItemclaudetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaudeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaudeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the parent must be
    // non-null, because addView below does the attaching.
    View root = inflater.inflate(R.layout.item_claude_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaudeLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    // The labeled block is left by break at the first lookup that returns null, with id still set
    // to that lookup's id. The icon is checked before the title, so when both are absent the
    // icon's id is the one reported.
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

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemClaudeLayoutBinding((LinearLayout) rootView, ivItemclaudeicon,
          tvItemclaudetitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
