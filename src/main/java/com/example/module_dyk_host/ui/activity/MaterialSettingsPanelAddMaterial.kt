/*
 * Forwards an already localized material URI to the add-material callback.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri

internal fun materialSettingsPanelAddMaterial(
    onAddMaterial: (Uri) -> Unit,
    localUri: Uri,
) {
    onAddMaterial(localUri)
}
