/*
 * Maps a selected tab index to the font and text styling for that tab. Both functions key on the
 * same indices 0 to 3 and must change together. Tabs 1 and 2 share my_font3 and identical styling.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.module_wallpaper_tools.R

fun getCurrentFont(selectedTabIndex: Int): FontFamily? {
    return when (selectedTabIndex) {
        0 -> FontFamily(Font(R.font.my_font1))
        1 -> FontFamily(Font(R.font.my_font3))
        2 -> FontFamily(Font(R.font.my_font3))
        3 -> FontFamily(Font(R.font.my_font2))
        else -> null
    }
}

/**
 * Returns color, size and offset. Any index outside 0 to 3 gets black 14sp text at a zero offset,
 * while getCurrentFont returns null for it.
 */
fun getTextStyle(selectedTabIndex: Int): Triple<Color, TextUnit, DpOffset> {
    return when (selectedTabIndex) {
        0 -> Triple(Color.Black, 40.sp, DpOffset(40.dp, 70.dp))
        1 -> Triple(Color.Black, 50.sp, DpOffset(35.dp, 100.dp))
        2 -> Triple(Color.Black, 50.sp, DpOffset(35.dp, 100.dp))
        3 -> Triple(Color.White, 40.sp, DpOffset(205.dp, 125.dp))
        else -> Triple(Color.Black, 14.sp, DpOffset(0.dp, 0.dp))
    }
}
