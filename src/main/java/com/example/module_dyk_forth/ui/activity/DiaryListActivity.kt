/*
 * Lists the diary entries of one book: it initialises DiaryRepository, reads the book id and title
 * from the intent with defaults, renders DiaryListScreen, and releases the banner ad on destroy.
 */
package com.example.module_dyk_forth.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.example.module_dyk_forth.ui.data.DiaryRepository
import com.torvato.lib_base.utils.AdUtils

class DiaryListActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DiaryRepository.init(this)

        // A missing BOOK_ID or BOOK_TITLE falls back to book "1" and a fixed title.
        val bookId = intent.getStringExtra("BOOK_ID") ?: "1"
        val bookTitle = intent.getStringExtra("BOOK_TITLE") ?: "旅行手帐"

        setContent {
            DiaryListScreen(
                bookId = bookId,
                bookTitle = bookTitle,
                onBack = { finish() }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the same release call that ForthHomeFragment makes in its own onDestroy.
        AdUtils.destroyBannerAd()
    }
}
