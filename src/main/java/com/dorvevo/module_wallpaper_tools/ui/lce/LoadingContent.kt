/*
 * Shows a full-screen loading state: a Lottie animation from a raw resource, looped without end
 * and centred in a box that fills its parent.
 */
package com.dorvevo.module_wallpaper_tools.ui.lce

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvevo.module_wallpaper_tools.R

@Composable
fun LoadingContent() {
    // The composition is read from a raw resource and stays null until it has been parsed, so
    // nothing is drawn before then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.wallpaper_tools_ui_loading)
    )
    // IterateForever makes progress run from 0 to 1 and then start again, with no end.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    Box(modifier = Modifier.fillMaxSize(), Alignment.Center) {
        // Passing progress as a lambda means it is read when the frame is drawn, not during
        // composition.
        LottieAnimation(
            composition = composition,
            progress = { progress }
        )
    }
}
@Preview
@Composable
fun LoadingContentPreview() {
    // Renders the looping animation in the IDE preview.
    LoadingContent()
}
