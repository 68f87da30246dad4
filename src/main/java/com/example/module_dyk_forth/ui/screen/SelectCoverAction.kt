/*
 * Click handler that writes its fixed cover resource into the shared state, so every reader of
 * that state recomposes.
 */
package com.example.module_dyk_forth.ui.screen

import androidx.compose.runtime.MutableState

// 点击封面样式后更新当前书本封面。
internal class SelectCoverAction(
    private val coverRes: Int,
    private val selectedCoverRes: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedCoverRes.value = coverRes
    }
}
