/**
 * Stand-in for PromptDialog (not served on Maven Central): a plain Android Dialog with a spinning
 * ProgressBar and a message, shown by showLoading and closed by dismiss (from any thread).
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    private final Activity activity;
    private Dialog dialog;
    private TextView message;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        activity.runOnUiThread(() -> {
            if (dialog == null) {
                int pad = Math.round(24 * activity.getResources().getDisplayMetrics().density);
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                box.setPadding(pad, pad, pad, pad);
                box.setBackgroundColor(0xCC000000);
                box.addView(new ProgressBar(activity));
                message = new TextView(activity);
                message.setTextColor(Color.WHITE);
                message.setPadding(0, pad / 2, 0, 0);
                box.addView(message);
                dialog = new Dialog(activity);
                dialog.setContentView(box);
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            message.setText(text);
            if (!dialog.isShowing() && !activity.isFinishing()) {
                dialog.show();
            }
        });
    }

    public void dismiss() {
        activity.runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
