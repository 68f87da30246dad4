/*
 * Replaces one image element's uri with its cutout, matching the element by id within pageData,
 * and commits the page through updateCurrentPage with true. If the cutout fails, the page is left
 * unchanged and a retry toast is shown. Either way, the processing flag is cleared once the cutout
 * call returns.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.module_dyk_host.ui.screen.NoteElement
import com.example.module_dyk_host.ui.screen.PageData
import com.example.module_dyk_host.ui.utils.CutoutUtils

internal suspend fun processCutoutAndUpdateElement(
    context: Context,
    element: NoteElement,
    pageData: PageData,
    updateCurrentPage: (PageData, Boolean) -> Unit,
    isProcessingCutout: MutableState<Boolean>
) {
    // The caller must pass an ImageElement, because any other element type makes this cast throw.
    val imageElement = element as com.example.module_dyk_host.ui.screen.ImageElement
    // An element drawn from a resource has no uri to cut out, which counts as a failure.
    val cutoutUri: Uri? = imageElement.uri?.let { CutoutUtils.processCutout(context, it) }
    isProcessingCutout.value = false

    if (cutoutUri != null) {
        // Only the element with the same id gets the new uri, and every other element is kept as
        // it is.
        val updatedElements = pageData.elements.map {
            if (it.id == element.id) {
                (it as com.example.module_dyk_host.ui.screen.ImageElement).copy(uri = cutoutUri)
            } else {
                it
            }
        }
        val newPageData = pageData.copy(elements = updatedElements)
        updateCurrentPage(newPageData, true)
        Toast.makeText(context, "抠图成功！", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "抠图失败，请重试", Toast.LENGTH_SHORT).show()
    }
}
