package com.dorvevo.module_wallpaper_tools.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

/** Dialogs and time text of the video-to-GIF conversion. */
public class Utils {

    /** Shows a horizontal 0..100 progress dialog that the conversion updates and closes. */
    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("转换中");
        dialog.setMessage("处理视频第0.0秒");
        dialog.show();
        return dialog;
    }

    /** A result message with the time the work took. */
    public static void showDialog(Context context, String message, String time) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message + "\n\n耗时：" + time)
                .setPositiveButton("确定", null)
                .show();
    }

    /** Microseconds as "mm:ss", or "HH:mm:ss" when withHour is set or it lasts an hour or more. */
    public static String convertUsToTime(long us, boolean withHour) {
        long seconds = us / 1_000_000;
        long hours = seconds / 3600;
        if (withHour || hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
