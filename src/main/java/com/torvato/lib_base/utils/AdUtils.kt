package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup

/**
 * Stand-in for the ad SDK: banner and feed containers stay empty, and a reward video counts as
 * watched, so its callback runs at once. There is one banner slot and one feed slot, as the
 * no-argument destroy calls imply.
 */
object AdUtils {
    private const val TAG = "AdUtils"
    private var bannerContainer: ViewGroup? = null
    private var informationFlowContainer: ViewGroup? = null

    fun loadBannerAd(context: Context, container: ViewGroup) {
        bannerContainer = container
        Log.d(TAG, "banner ad: no ad network, container stays empty")
    }

    fun destroyBannerAd() {
        bannerContainer?.removeAllViews()
        bannerContainer = null
    }

    fun loadInformationFlowAd(context: Context, container: ViewGroup) {
        informationFlowContainer = container
        Log.d(TAG, "feed ad: no ad network, container stays empty")
    }

    fun destroyInformationFlowAd() {
        informationFlowContainer?.removeAllViews()
        informationFlowContainer = null
    }

    fun loadCountRewardVideoAd(activity: Activity, onReward: () -> Unit) {
        Log.d(TAG, "reward video: no ad network, counted as watched")
        onReward()
    }
}
