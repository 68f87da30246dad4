package com.dorvevo.common.utils;

import android.app.Activity;
import android.graphics.Color;

public class MyStatusBarUtils {
    /** Colours the status bar, e.g. setStatusBar(activity, "#FF6B3F"). */
    public static void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
