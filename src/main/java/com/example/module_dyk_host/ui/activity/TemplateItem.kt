/*
 * A page template whose layoutAction turns the chosen photo URIs into the page's note elements.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri
import com.example.module_dyk_host.ui.screen.NoteElement

data class TemplateItem(
    val id: Int,
    val title: String,
    val category: Int,
    val requiredPhotoCount: Int,
    val iconRes: Int,
    val layoutAction: (List<Uri>) -> List<NoteElement>
)
