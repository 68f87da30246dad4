package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies [uri] to a local file and hands the local copy (or the original when copying failed)
 * to [onAddMaterial] on the main thread.
 */
internal suspend fun materialSettingsPanelSave(
    context: Context,
    uri: Uri,
    onAddMaterial: (Uri) -> Unit,
) {
    // Runs on the caller's dispatcher; a null result means the copy failed.
    val localUri = saveUriToLocalFile(context, uri)

    // Only the callback is switched to Main, whatever dispatcher called this.
    withContext(Dispatchers.Main) {
        materialSettingsPanelAddMaterial(onAddMaterial, localUri ?: uri)
    }
}
