/*
 * A modal dialog that shows a single message, using the common library's BaseLoadProgressDialog
 * style and a layout inflated through its binding.
 */
package com.example.module_ly_three.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.module_ly_three.databinding.BaseLoadDialogBinding;

/** A waiting dialog: a spinner over the given message. */
public class BaseLoadProgressDialog extends Dialog {
    public BaseLoadProgressDialog(Context context, String message) {
        super(context, com.dorvevo.lib_jtkj_common.R.style.BaseLoadProgressDialog);
        // The layout is inflated with no parent, and setContentView gives it its place in the
        // dialog window.
        BaseLoadDialogBinding binding = BaseLoadDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        setContentView(binding.getRoot());
    }
}
