/*
 * A click callback that writes its fixed colour into the shared font-colour state, which selects
 * that swatch.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class TextSettingsFontColorAction(
    private val color: Color,
    private val fontColorState: MutableState<Color>
) : () -> Unit {
    override fun invoke() {
        fontColorState.value = color
    }
}
