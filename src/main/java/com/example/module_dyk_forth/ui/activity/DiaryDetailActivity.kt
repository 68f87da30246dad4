/*
 * Shows one diary entry chosen by id after initialising DiaryRepository, and finishes when the
 * screen calls onBack.
 */
package com.example.module_dyk_forth.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.module_dyk_forth.ui.data.DiaryRepository

class DiaryDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DiaryRepository.init(this)

        // A missing NOTE_ID becomes an empty string, so the screen always gets a non-null id.
        val noteId = intent.getStringExtra("NOTE_ID") ?: ""
        setContent {
            DiaryDetailScreen(
                noteId = noteId,
                onBack = { finish() }
            )
        }
    }
}
