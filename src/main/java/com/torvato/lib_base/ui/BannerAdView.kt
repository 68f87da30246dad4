package com.torvato.lib_base.ui

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvato.lib_base.utils.AdUtils

/** Stand-in for the ad SDK's banner in a Compose screen: a container that AdUtils leaves empty. */
@Composable
fun BannerAdView(modifier: Modifier = Modifier) {
    AndroidView(factory = { context -> FrameLayout(context).also { AdUtils.loadBannerAd(context, it) } }, modifier = modifier)
}
