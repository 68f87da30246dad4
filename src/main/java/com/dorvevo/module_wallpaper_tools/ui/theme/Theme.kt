/*
 * Wraps content in a Material 3 light colour scheme with Orange as primary and Yellow as
 * secondary; all other roles keep the light defaults.
 */
package com.dorvevo.module_wallpaper_tools.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun JetGIFAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Orange, secondary = Yellow),
        content = content
    )
}
