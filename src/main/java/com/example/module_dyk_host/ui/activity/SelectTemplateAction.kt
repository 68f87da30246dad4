/*
 * A no-argument callback that stores its fixed index into the shared selected-template state.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.runtime.MutableState

internal class SelectTemplateAction(
    private val index: Int,
    private val selectedTemplateIndex: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        selectedTemplateIndex.value = index
    }
}
