package com.torvato.lib_base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object BaseUtils {
    /** Draws the screen under a transparent status bar, with dark status-bar icons. */
    fun setStatusBarLucency(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
