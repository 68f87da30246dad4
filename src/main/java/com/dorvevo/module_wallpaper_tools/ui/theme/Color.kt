package com.dorvevo.module_wallpaper_tools.ui.theme

import androidx.compose.ui.graphics.Color

val Orange = Color(0xFFFF6B3F)
val Yellow = Color(0xFFFFC94E)

/** The colours of the selected-tab indicator's horizontal gradient. */
val categoryIndicatorBrush: List<Color> = listOf(Orange, Yellow)
