/*
 * Callable that, when invoked, makes its captured URI the current selection in shared state.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class MaterialSettingsPanelSelectUri(
    private val uri: Uri,
    private val selectedUri: MutableState<Uri?>,
) {
    operator fun invoke() {
        selectedUri.value = uri
    }
}
