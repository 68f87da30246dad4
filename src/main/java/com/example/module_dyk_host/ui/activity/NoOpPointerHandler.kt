/*
 * Pointer-input handler that returns at once without detecting any gesture.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.ui.input.pointer.PointerInputScope

object NoOpPointerHandler {
    suspend operator fun invoke(scope: PointerInputScope) { }
}
