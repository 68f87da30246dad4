/*
 * Sealed base of note elements, each with an id and transform.
 */
package com.example.module_dyk_host.ui.activity

sealed class NoteElement {
    abstract val id: String
    abstract val transform: TransformState
    
    abstract fun updateTransform(newTransform: TransformState): NoteElement
}
