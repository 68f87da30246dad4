/*
 * Draws the circular colour swatch for one lazy-list index. A swatch is selected when its colour
 * equals the shared font-colour state. A click writes the swatch's colour into that state through
 * TextSettingsFontColorAction, so every swatch reading the state recomposes with the new
 * selection.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One font-colour swatch of the text settings row.
 */
class TextSettingsItemContent(
    private val items: List<Color>,
    private val fontColorState: MutableState<Color>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or items[index] throws.
        val color = items[index]
        // Selection is plain equality, so duplicate colours in items would all show as selected.
        val isSelected = fontColorState.value == color
        val borderWidth = if (isSelected) 2.dp else 1.dp
        val borderColor = if (isSelected) Color.Black else Color.LightGray
        // The remembered click handler is rebuilt only when this swatch's color changes.
        val onClick = remember(color) { TextSettingsFontColorAction(color, fontColorState) }
        // Clipping before background makes the fill circular, and the border uses the same circle
        // shape.
        Box(
            Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(color)
                .border(borderWidth, borderColor, CircleShape)
                .clickable(onClick = onClick)
        )
    }
}
