/*
 * Pointer-input handler that, on each tap, turns edit mode off and clears the selected element id
 * in the shared state it was given.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ExitEditModeTapHandler(
    private val isEditMode: MutableState<Boolean>,
    private val selectedElementId: MutableState<String?>
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = {
            isEditMode.value = false; selectedElementId.value = null
        })
    }
}
