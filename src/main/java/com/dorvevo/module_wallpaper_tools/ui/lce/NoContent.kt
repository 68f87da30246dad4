/*
 * Shows a full-screen empty state: a looping Lottie animation above a line of text, centred both
 * ways in a column. The text comes from the reason of the AppNoContent argument. A default
 * instance is used when the caller passes none.
 */
package com.dorvevo.module_wallpaper_tools.ui.lce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvevo.module_wallpaper_tools.R

/**
 * Callers that pass no argument get the fixed default reason text shown here.
 */
@Composable
fun NoContent(content: AppNoContent = AppNoContent("当前无内容")) {
    // This uses a separate raw resource from the loading screen. It is null until parsed, so the
    // text is shown alone at first.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.wallpaper_tools_ui_null_content)
    )
    // The animation loops without end, from 0 to 1 and back to 0, while the screen is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    // The column fills its parent and centres its children vertically and horizontally, so the
    // animation and text sit together in the middle.
    Column(modifier = Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        // The animation is given a fixed 300 dp square, which keeps its size the same whatever the
        // screen width.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(300.dp),
        )
        // The reason text is padded by 8 dp on every side, which keeps it apart from the animation
        // above it.
        Text(content.reason, Modifier.padding(8.dp))
    }

}

@Preview
@Composable
fun NoContentPreview() {
    // Previews the default reason text.
    NoContent()
}
