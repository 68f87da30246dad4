/*
 * An image on a note, taken from a picked Uri or a resource id, with a default size of 140 by 140
 * dp.
 */
package com.example.module_dyk_host.ui.screen

import android.net.Uri
import java.util.UUID

data class ImageElement(
    override val id: String = UUID.randomUUID().toString(),
    override val transform: TransformState = TransformState(),
    val uri: Uri? = null,  // 相册图片
    val resId: Int? = null,  // 资源图片
    val widthDp: Float = 140f,
    val heightDp: Float = 140f
) : NoteElement() {
    /**
     * Returns a new copy rather than changing this one, so the id and all other fields stay the
     * same.
     */
    override fun updateTransform(newTransform: TransformState): ImageElement {
        return this.copy(transform = newTransform)
    }
}
