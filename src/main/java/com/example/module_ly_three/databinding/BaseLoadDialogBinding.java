/*
 * Gives typed access to the views of base_load_dialog: a LinearLayout root containing a nested
 * LinearLayout, a ProgressBar and a TextView. bind checks the three ids in a fixed order and
 * either returns the filled binding or throws naming the first id it could not find. inflate
 * always routes through bind.
 */
package com.example.module_ly_three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_ly_three.R;

public final class BaseLoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvMessage;

  private BaseLoadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar1,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar1 = progressBar1;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters, then adds the
    // view by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the code after the block can report the one that
    // was missing.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BaseLoadDialogBinding((LinearLayout) rootView, linearLayout, progressBar1,
          tvMessage);
    }
    // getResourceName yields a name of the form package:id/entry, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
