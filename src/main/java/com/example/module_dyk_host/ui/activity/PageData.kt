/*
 * One page: its note elements, keyed by a random UUID string.
 */
package com.example.module_dyk_host.ui.activity

import java.util.UUID

data class PageData(
    val id: String = UUID.randomUUID().toString(),
    val elements: List<NoteElement> = emptyList()
)
