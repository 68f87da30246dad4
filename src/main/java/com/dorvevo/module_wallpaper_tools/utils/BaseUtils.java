/*
 * Static helpers for screens: status-bar colour and translucency, reading asset text, a network
 * check, time formatting, screen width and a click debounce. Only the debounce keeps state, a
 * single static timestamp shared by every caller in the process. So two different buttons tapped
 * in quick succession also block each other.
 */
package com.dorvevo.module_wallpaper_tools.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseUtils {
    private static final long DOUBLE_CLICK_MS = 800;
    private static long lastClickTime;

    /**
     * Passes the call on to the lib_base helper of the same name.
     */
    public static void setStatusBarLucency(Activity activity) {
        com.torvato.lib_base.utils.BaseUtils.INSTANCE.setStatusBarLucency(activity);
    }

    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** The text of an asset file, "" when it cannot be read. */
    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the asset stream on both the normal path and the error path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The asset bytes are decoded as UTF-8 whatever the device's default charset is.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty string rather than an exception.
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // The INTERNET capability means the network claims internet access; it does not mean that
        // access has been checked to work.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Formats a time given in seconds since the epoch with a SimpleDateFormat pattern. */
    public static String formatTime(int seconds, String pattern) {
        // Multiplying by 1000L does the arithmetic in long. For example, 3,000,000 seconds gives
        // 3,000,000,000 ms, which would overflow an int.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** True when called again within 800 ms of the last accepted call. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // lastClickTime starts at 0, so the first call is always accepted. Example: calls at 1000,
        // 1500 and 2000 ms give false, true, false. The rejected call at 1500 does not move the
        // timestamp, so the call at 2000 is measured against 1000.
        if (lastClickTime != 0 && now - lastClickTime < DOUBLE_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
