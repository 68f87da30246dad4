package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup

/**
 * Stand-in for the ad SDK: banner and feed containers stay empty, and a reward video counts as
 * watched, so its callback runs at once.
 */
object AdUtils {
    private const val TAG = "AdUtils"

    fun loadBannerAd(context: Context, container: ViewGroup) {
        Log.d(TAG, "banner ad: no ad network, container stays empty")
    }

    fun destroyBannerAd() {
    }

    fun loadInformationFlowAd(context: Context, container: ViewGroup) {
        Log.d(TAG, "feed ad: no ad network, container stays empty")
    }

    fun destroyInformationFlowAd() {
    }

    fun loadCountRewardVideoAd(activity: Activity, onReward: () -> Unit) {
        Log.d(TAG, "reward video: no ad network, counted as watched")
        onReward()
    }
}
