/*
 * Sealed base for note elements, each of which carries an id and a transform.
 */
package com.example.module_dyk_host.ui.screen

sealed class NoteElement {
    abstract val id: String
    abstract val transform: TransformState
    abstract fun updateTransform(newTransform: TransformState): NoteElement
}
