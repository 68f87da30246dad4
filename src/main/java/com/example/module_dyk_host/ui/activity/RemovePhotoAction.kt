/*
 * Removes the photo at index by assigning a new list, so the state sees a changed value.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri
import androidx.compose.runtime.MutableState

internal fun removePhotoAction(
    selectedPhotos: MutableState<List<Uri>>,
    index: Int
) {
    val list = selectedPhotos.value.toMutableList()
    list.removeAt(index)
    selectedPhotos.value = list
}
