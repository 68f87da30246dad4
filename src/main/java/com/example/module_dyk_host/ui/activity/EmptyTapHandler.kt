/*
 * Pointer-input handler that detects taps and does nothing with them, so the element gets no tap
 * action.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object EmptyTapHandler {
    suspend operator fun invoke(scope: PointerInputScope) { scope.detectTapGestures(onTap = { }) }
}
