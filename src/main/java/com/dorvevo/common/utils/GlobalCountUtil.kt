package com.dorvevo.common.utils

import android.content.Context
import android.util.Log
import com.torvato.lib_base.utils.MmkvUtils

/**
 * Counts the user's gated actions across the app (kept in MMKV, so the count survives restarts).
 * Every [REWARD_EVERY]th action first shows the reward-video ad, every other even-numbered action
 * the interstitial; the rest jump at once. The ads are a stand-in: an ad counts as shown, then
 * the jump runs.
 */
object GlobalCountUtil {
    private const val TAG = "GlobalCountUtil"
    const val COUNT_KEY = "global_count"
    const val REWARD_EVERY = 3
    const val INTERSTITIAL_EVERY = 2

    @JvmStatic
    fun incrementAndJump(context: Context, rewardAd: String, interstitialAd: String, onJump: () -> Unit) {
        val count = MmkvUtils.get(COUNT_KEY, 0) + 1
        MmkvUtils.save(COUNT_KEY, count)
        when {
            count % REWARD_EVERY == 0 -> showAd(rewardAd, onJump)
            count % INTERSTITIAL_EVERY == 0 -> showAd(interstitialAd, onJump)
            else -> onJump()
        }
    }

    private fun showAd(ad: String, onClosed: () -> Unit) {
        Log.d(TAG, "$ad: no ad network, counted as shown")
        onClosed()
    }
}
