/*
 * Cuts out each photo in turn and builds a 120dp image element for each result, staggered so they
 * fan out diagonally. The new elements are then appended to the page at innerPageIndex and
 * committed through updateCurrentPage with true. The processing flag is cleared only after every
 * photo has been handled, and a toast is shown at the end.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.module_dyk_host.ui.screen.ImageElement
import com.example.module_dyk_host.ui.screen.NoteElement
import com.example.module_dyk_host.ui.screen.PageData
import com.example.module_dyk_host.ui.screen.TransformState
import com.example.module_dyk_host.ui.utils.CutoutUtils

internal suspend fun cutoutPhotosAndAddToPage(
    photos: List<Uri>,
    pages: List<PageData>,
    innerPageIndex: Int,
    updateCurrentPage: (PageData, Boolean) -> Unit,
    context: Context,
    isProcessingCutout: MutableState<Boolean>
) {
    // The system density turns dp offsets into pixels, since the transform takes pixel values.
    val density = Resources.getSystem().displayMetrics.density
    val newElements = mutableListOf<NoteElement>()
    photos.forEachIndexed { index, uri ->
        // Fall back to the original photo when the cutout fails
        val cutoutUri = CutoutUtils.processCutout(context, uri) ?: uri
        // Stagger each added image so they don't overlap exactly
        val offset = (index * 25f + 20f) * density
        newElements.add(
            ImageElement(
                transform = TransformState(offset, offset, 1f),
                uri = cutoutUri,
                widthDp = 120f,
                heightDp = 120f
            )
        )
    }
    // Cleared before the page update, whether or not any cutout succeeded.
    isProcessingCutout.value = false

    val elements = pages.getOrNull(innerPageIndex)?.elements ?: emptyList()
    // New elements follow the existing ones, keeping the order of the photos.
    updateCurrentPage(pages[innerPageIndex].copy(elements = elements + newElements), true)
    Toast.makeText(context, "抠图完成，已添加至画布！", Toast.LENGTH_SHORT).show()
}
