/*
 * Lists one diary book's notes and holds two pieces the other diary screens share: DiaryPage, the
 * page frame, and DiaryNoteImage, a note's picture. Notes are read from DiaryRepository on each
 * composition. A card starts DiaryDetailActivity with NOTE_ID, and the bottom button starts
 * AddDiaryActivity with BOOK_ID and no NOTE_ID.
 */
package com.example.module_dyk_forth.ui.activity

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_forth.R
import com.example.module_dyk_forth.ui.data.DiaryNoteItem
import com.example.module_dyk_forth.ui.data.DiaryRepository
import com.torvato.lib_base.ui.BannerAdView

/**
 * 日记本内的日记列表，铺日记本的内页背景；点一篇进入详情，底部按钮写新日记。
 */
@Composable
fun DiaryListScreen(bookId: String, bookTitle: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // a_hy_5 is the background when bookId matches no book.
    val innerBgRes = DiaryRepository.diaryBooks.find { it.id == bookId }?.innerBgRes ?: R.mipmap.a_hy_5
    // Reads the note list state, so entries saved or deleted in the other screens show on return.
    val notes = DiaryRepository.getNotesForBook(bookId)

    DiaryPage(backgroundRes = innerBgRes, title = bookTitle, onBack = onBack) {
        // The banner sits above the list or the empty message.
        BannerAdView(Modifier.fillMaxWidth())
        // The message takes weight 1 like the list, so the write button stays at the bottom either
        // way.
        if (notes.isEmpty()) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text("还没有日记，写下第一篇吧", color = Color(0xFF666666), fontSize = 14.sp)
            }
        } else {
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Keyed by note id so rows keep their identity when notes are added or removed;
                // Compose requires these keys to be unique within the list.
                items(notes, key = { it.id }) { note ->
                    DiaryNoteCard(note) {
                        context.startActivity(
                            Intent(context, DiaryDetailActivity::class.java).putExtra("NOTE_ID", note.id)
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 24.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0xFFFF8A9D))
                .clickable {
                    // Only BOOK_ID is passed, unlike the edit action in DiaryDetailScreen, which
                    // also passes NOTE_ID.
                    context.startActivity(Intent(context, AddDiaryActivity::class.java).putExtra("BOOK_ID", bookId))
                }
                .padding(horizontal = 40.dp, vertical = 12.dp)
        ) {
            Text("写日记", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * 日记各页共用的页面：铺满的背景图，顶栏（返回按钮、居中的标题、右侧的操作），下面是页面内容。
 */
@Composable
internal fun DiaryPage(
    backgroundRes: Int,
    title: String,
    onBack: () -> Unit,
    action: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // The background image sits under the column; Crop fills the screen and may cut the image's
    // edges.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // All three children align inside one Box, so the title stays centred on the bar
            // whatever the widths of the back button and the action.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            ) {
                IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = Color(0xFF2B2B2B))
                }
                Text(
                    title,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF2B2B2B),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // Callers that pass no action get the empty default, and this slot stays blank.
                Box(modifier = Modifier.align(Alignment.CenterEnd)) { action() }
            }
            // Runs in the page Column's scope, so callers can use weight(1f) to fill the height
            // left under the bar and align to centre a child, as the write button does.
            content()
        }
    }
}

/**
 * 日记配图：有照片时显示第一张，否则显示日记自带的配图资源。
 */
@Composable
internal fun DiaryNoteImage(note: DiaryNoteItem, modifier: Modifier) {
    // A note with no photos falls back to coverImgRes.
    val first = note.thumbnails.firstOrNull()
    if (first != null) {
        AsyncImage(model = first, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        Image(painter = painterResource(note.coverImgRes), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}

@Composable
private fun DiaryNoteCard(note: DiaryNoteItem, onClick: () -> Unit) {
    // Day and time on the left, title, text and place in the middle, the picture on the right; the
    // whole row is the click target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xEEFFFFFF))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // "05.20 07:00 AM": the day goes large, the year and time small beneath it.
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(64.dp)) {
            // With "05.20 07:00 AM" this shows "05.20" and the third line shows "07:00 AM". A date
            // with no space shows whole here and leaves the time line empty.
            Text(note.date.substringBefore(" "), color = Color(0xFF2B2B2B), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(note.year, color = Color(0xFF888888), fontSize = 11.sp)
            Text(note.date.substringAfter(" ", ""), color = Color(0xFF888888), fontSize = 11.sp)
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            // The title is cut to one line and the content to two, both with an ellipsis.
            Text(note.title, color = Color(0xFF2B2B2B), fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(note.content, color = Color(0xFF555555), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // The @ line appears only when a location was saved.
            if (note.location.isNotEmpty()) {
                Text("@" + note.location, color = Color(0xFF888888), fontSize = 12.sp)
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        DiaryNoteImage(note, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
    }
}
