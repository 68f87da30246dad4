/*
 * Passes each picked uri through saveUriToLocalFile. Then, on the main dispatcher, it puts the
 * results ahead of the current gallery list and hands the merged list to saveMaterials.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoPickerSaveTask(
    private val uris: List<Uri>,
    private val context: Context,
    private val galleryUris: MutableState<List<Uri>>
) {
    suspend fun run() {
        val newList = mutableListOf<Uri>()
        for (uri in uris) {
            val localUri = saveUriToLocalFile(context, uri)
            // When saveUriToLocalFile returns null, that uri is dropped.
            if (localUri != null) {
                newList.add(localUri)
            }
        }
        withContext(Dispatchers.Main) {
            // If nothing was saved, neither the state nor saveMaterials is touched.
            if (newList.isNotEmpty()) {
                // distinct keeps first occurrences, so new [b] with gallery [a, b] gives [b, a].
                val merged = (newList + galleryUris.value).distinct()
                galleryUris.value = merged
                saveMaterials(context, merged)
            }
        }
    }
}
