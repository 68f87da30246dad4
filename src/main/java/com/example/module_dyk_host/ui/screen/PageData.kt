/*
 * A notebook page: a random UUID id and its placed elements.
 */
package com.example.module_dyk_host.ui.screen

import java.util.UUID

data class PageData(
    val id: String = UUID.randomUUID().toString(),
    val elements: List<NoteElement> = emptyList()
)
