/*
 * Opens the diary editor for a book: it initialises DiaryRepository, reads the book and optional
 * note ids from the intent, and finishes when the screen calls onBack.
 */
package com.example.module_dyk_forth.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.module_dyk_forth.ui.data.DiaryRepository

class AddDiaryActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DiaryRepository.init(this)

        // Without BOOK_ID the book id falls back to "1"; a missing NOTE_ID stays null.
        val bookId = intent.getStringExtra("BOOK_ID") ?: "1"
        val noteId = intent.getStringExtra("NOTE_ID")

        setContent {
            AddDiaryScreen(
                bookId = bookId,
                noteId = noteId,
                onBack = { finish() }
            )
        }
    }
}
