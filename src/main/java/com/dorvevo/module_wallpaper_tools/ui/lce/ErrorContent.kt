/*
 * Draws the full-screen error state: a looping Lottie animation from a raw resource, above a text
 * button whose tap goes to the caller's onErrorClick. LcePage shows it for AppUiError.
 */
package com.dorvevo.module_wallpaper_tools.ui.lce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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

//错误状态页面
@Composable
fun ErrorContent(modifier: Modifier = Modifier, onErrorClick: () -> Unit) {
    // The composition loads asynchronously and stays null until ready, and LottieAnimation draws
    // nothing meanwhile.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.wallpaper_tools_ui_error))
    // IterateForever keeps progress cycling from 0 to 1 for as long as this stays in composition.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(200.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The label says loading failed and asks the user to tap to retry, but the tap only calls
        // onErrorClick, so any retry is up to the caller.
        TextButton(onClick = { onErrorClick() }){
            Text(
                text = "加载出错,点击重试!"
            )
        }
    }
}

@Composable @Preview
fun ErrorContentPreview() {
    ErrorContent {}
}
