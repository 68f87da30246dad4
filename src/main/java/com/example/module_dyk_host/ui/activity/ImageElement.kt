/*
 * An image element on a note, shown from a Uri or a resource id. updateTransform returns a copy
 * that keeps the same id.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri
import java.util.UUID

data class ImageElement(
    override val id: String = UUID.randomUUID().toString(),
    override val transform: TransformState = TransformState(),
    val uri: Uri? = null,
    val resId: Int? = null
) : NoteElement() {
    override fun updateTransform(newTransform: TransformState) = copy(transform = newTransform)
}
