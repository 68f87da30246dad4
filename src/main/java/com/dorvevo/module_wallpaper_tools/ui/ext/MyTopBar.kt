/*
 * Draws a full-width bar whose background also fills the status-bar area. The 56 dp content row
 * under it holds a back button and a centred title. All colours and the back action come from the
 * caller.
 */
package com.dorvevo.module_wallpaper_tools.ui.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A title bar below the status bar: a back button at the start and the heading centred. */
@Composable
fun MyTopBar(
    heading: String,
    titleColor: Color,
    iconColor: Color,
    backgroundColor: Color,
    onBackClick: () -> Unit
) {
    // The order of modifiers matters. The background is applied before statusBarsPadding, so it
    // fills the status-bar area too. height then sizes only the content below that padding, so the
    // total height is the inset plus 56 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .statusBarsPadding()
            .height(56.dp)
    ) {
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.CenterStart)) {
            // The contentDescription gives screen readers a label for the icon-only button.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = iconColor)
        }
        // The heading is centred over the whole bar width, not over the space after the button.
        Text(heading, Modifier.align(Alignment.Center), color = titleColor, fontSize = 18.sp)
    }
}
