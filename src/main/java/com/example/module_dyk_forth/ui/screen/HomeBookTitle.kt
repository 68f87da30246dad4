/*
 * Shows the current book's title as bold text inside an AnimatedContent scope. Tapping it calls
 * openDiaryList with the context, the book id and the displayed title.
 */
package com.example.module_dyk_forth.ui.screen

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.module_dyk_forth.ui.data.DiaryBookItem

// 当前书名文本，切换书本时由 AnimatedContent 处理动画。
internal class HomeBookTitle(
    private val context: Context,
    private val currentBook: DiaryBookItem
) {
    @Composable
    operator fun AnimatedContentScope.invoke(titleText: String) {
        Text(
            text = titleText,
            modifier = Modifier.clickable {
                // The id comes from the currentBook captured at construction, while the title is
                // this content's own target value, so mid-transition the two may come from
                // different states.
                openDiaryList(context, currentBook.id, titleText)
            },
            color = Color(0xFF2B2B2B),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
