package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TextSettingsItemContent(
    private val items: List<Color>,
    private val fontColorState: MutableState<Color>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var dirty = changed
        // When the caller left the scope bits unset, ask the composer and record 4 for changed or
        // 2 for unchanged.
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Same for index, using 32 for changed and 16 for unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body runs only when the dirty bits do not mark everything unchanged; otherwise the
        // previous output is kept.
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            val color = items[index]
            // Every startReplaceGroup here must be closed by a matching endReplaceGroup on the
            // same path.
            composer.startReplaceGroup(-1147809850)
            // Selection compares Colors, so duplicate swatches of one color all show as selected.
            val isSelected = fontColorState.value == color
            val borderWidth = if (isSelected) 2.dp else 1.dp
            val borderColor = if (isSelected) Color.Black else Color.LightGray
            // Clipping before background keeps the fill inside the circle; the border is drawn
            // over it.
            val modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(color)
                .border(borderWidth, borderColor, CircleShape)
            composer.startReplaceGroup(1348454884)
            // The remembered click handler is rebuilt only when this swatch's color changes or
            // nothing is remembered yet.
            val colorChanged = composer.changed(color.value.toLong())
            var onClick = composer.rememberedValue()
            if (colorChanged || onClick === Composer.Empty) {
                onClick = TextSettingsFontColorAction(color, fontColorState)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Box(
                modifier.clickable(onClick = onClick as () -> Unit)
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
