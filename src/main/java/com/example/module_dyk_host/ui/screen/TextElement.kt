/*
 * Holds one immutable text item on a note: its string, styling flags, alignment code and a
 * TransformState giving position, scale and rotation.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.ui.graphics.Color
import java.util.UUID

/**
 * 文字元素
 */
data class TextElement(
    override val id: String = UUID.randomUUID().toString(),
    override val transform: TransformState = TransformState(100f, 100f),
    val text: String,
    val fontSize: Float = 16f,
    val color: Color = Color.Black,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderlined: Boolean = false,
    val isStrikethrough: Boolean = false,
    val textAlign: Int = 0
) : NoteElement() {
    /**
     * Returns a copy with only the transform replaced, so the id and styling carry over unchanged.
     */
    override fun updateTransform(newTransform: TransformState): TextElement {
        return copy(transform = newTransform)
    }
}
