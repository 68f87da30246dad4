/*
 * Draws a 64 dp rounded white tile with a grey plus icon. Tapping it sets the shared dialog flag
 * passed to the constructor to true, so whatever observes that flag can react.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The flag is held by the caller, and this class only ever writes true to it.
 */
internal class AddPhotoItemContent(
    private val showSelectMaterialDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        gridItemScope: LazyItemScope
    ) {
        // The clip comes before the background, border and clickable, so all three, including the
        // press ripple, follow the 8 dp corners.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .border(1.dp, Color(0xFFE0E0E0), RoundedCornerShape(8.dp))
                .clickable { showSelectMaterialDialog.value = true },
            contentAlignment = Alignment.Center
        ) {
            // The box centres the 24 dp icon, which leaves a 20 dp margin on each side of the 64
            // dp tile.
            Icon(
                Icons.Default.Add,
                contentDescription = "Add",
                tint = Color(0xFFB0B0B0),
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
