/*
 * A text note element that carries its own styling. By default it sits at transform (100, 100),
 * with size 16 black text and no bold, italic, underline or strikethrough.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.ui.graphics.Color
import java.util.UUID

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
    // 文本对齐方式
    val textAlign: Int = 0
) : NoteElement() {
    /**
     * Returns a copy rather than mutating, so only transform differs from the original element.
     */
    override fun updateTransform(newTransform: TransformState): TextElement {
        return copy(transform = newTransform)
    }
}
