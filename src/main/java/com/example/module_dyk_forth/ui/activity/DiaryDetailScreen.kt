/*
 * Shows one diary note, looked up by id on each composition, over its book's inner background.
 * Edit and delete appear in the top bar only when the note exists. Edit starts AddDiaryActivity
 * with the note's BOOK_ID and NOTE_ID; delete first asks in a dialog, then removes the note and
 * calls onBack. An unknown id shows a message instead of the entry.
 */
package com.example.module_dyk_forth.ui.activity

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_forth.R
import com.example.module_dyk_forth.ui.data.DiaryRepository

/**
 * 日记详情：显示保存的日记，可编辑或删除。
 */
@Composable
fun DiaryDetailScreen(noteId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // Read from the note list state, so an edit saved in AddDiaryActivity shows on return.
    val note = DiaryRepository.getNoteById(noteId)
    // Falls back to a_hy_5 when the note or its book is not found.
    val innerBgRes = DiaryRepository.diaryBooks.find { it.id == note?.bookId }?.innerBgRes ?: R.mipmap.a_hy_5
    // Whether the delete dialog is open; kept across recompositions.
    var confirmDelete by remember { mutableStateOf(false) }

    DiaryPage(backgroundRes = innerBgRes, title = "日记详情", onBack = onBack, action = {
        if (note != null) {
            Row {
                // The same extra keys DiaryListScreen uses, here with both the book and the note
                // id.
                TextButton(onClick = {
                    context.startActivity(
                        Intent(context, AddDiaryActivity::class.java)
                            .putExtra("BOOK_ID", note.bookId)
                            .putExtra("NOTE_ID", note.id)
                    )
                }) { Text("编辑", color = Color(0xFF2B2B2B)) }
                TextButton(onClick = { confirmDelete = true }) { Text("删除", color = Color(0xFFE53935)) }
            }
        }
    }) {
        // Returns from the content lambda only; below this point note is known to be non-null.
        if (note == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("未找到这篇日记", color = Color(0xFF666666), fontSize = 14.sp)
            }
            return@DiaryPage
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xEEFFFFFF))
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Joined with a space, the same way AddDiaryScreen parses them back.
            Text("${note.year} ${note.date}", color = Color(0xFF888888), fontSize = 12.sp)
            Text(note.title, color = Color(0xFF2B2B2B), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (note.location.isNotEmpty()) {
                Text("@" + note.location, color = Color(0xFF888888), fontSize = 12.sp)
            }
            // The first photo if there is one, otherwise the note's cover resource.
            DiaryNoteImage(note, Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(8.dp)))
            Text(note.content, color = Color(0xFF444444), fontSize = 15.sp, lineHeight = 24.sp)
            // The first photo heads the entry; the others follow the text.
            note.thumbnails.drop(1).forEach { uri ->
                AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // Drawn from the content lambda while the flag is set. Confirm clears the flag, deletes by
        // id and leaves the screen; dismiss or cancel only clear the flag.
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                title = { Text("删除日记") },
                text = { Text("确定删除这篇日记吗？") },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDelete = false
                        DiaryRepository.deleteNote(note.id)
                        onBack()
                    }) { Text("确定") }
                },
                dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("取消") } }
            )
        }
    }
}
