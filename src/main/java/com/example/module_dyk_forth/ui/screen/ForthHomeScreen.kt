/*
 * Builds the diary home tab: a cropped background, a heading, an optional banner ad, a pager of
 * book covers, the title of the book on the current page, and a button that opens a panel for a
 * new book. The books come from DiaryRepository once init has run, and the pager gets its count
 * through a lambda, so it reads the list's size whenever it asks rather than once. NewBookPanel
 * collects a title and a cover and hands them back through onCreate; the screen then adds the
 * book, closes the panel and scrolls the pager to the new last page. openDiaryList starts
 * DiaryListActivity for one book, passing its id and title as extras.
 */
package com.example.module_dyk_forth.ui.screen

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_forth.R
import com.example.module_dyk_forth.ui.activity.DiaryListActivity
import com.example.module_dyk_forth.ui.data.DiaryRepository
import com.torvato.lib_base.ui.BannerAdView
import kotlinx.coroutines.launch

/**
 * 打开日记本的日记列表。
 */
fun openDiaryList(context: Context, bookId: String, title: String) {
    // The extras travel under the keys BOOK_ID and BOOK_TITLE, so the list screen has to read
    // exactly these names.
    context.startActivity(
        Intent(context, DiaryListActivity::class.java)
            .putExtra("BOOK_ID", bookId)
            .putExtra("BOOK_TITLE", title)
    )
}

/**
 * 日记首页：日记本封面翻页，点书名进入日记列表，可新建日记本。isVisible 为 false 时（标签页被隐藏）不放横幅广告。
 */
@Composable
fun ForthHomeScreen(isVisible: Boolean) {
    val context = LocalContext.current
    // Only the first call loads the books; later calls return at once.
    DiaryRepository.init(context)
    val diaryBooks = DiaryRepository.diaryBooks
    val pagerState = rememberPagerState(pageCount = { diaryBooks.size })
    val scope = rememberCoroutineScope()
    // Held with plain remember, so the panel's open state lasts only while this composable stays
    // composed; a recreated screen starts with the panel closed.
    var showNewBook by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.mipmap.a_hy_bg1),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "我的日记本",
                modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
                color = Color(0xFF2B2B2B),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            if (isVisible) {
                BannerAdView(Modifier.fillMaxWidth())
            }
            // This spacer and the one below the hint share the leftover height equally, so covers
            // and title sit midway between the heading block and the button; without the banner
            // that middle block moves up by half the banner's height.
            Spacer(modifier = Modifier.weight(1f))

            // Side padding lets the neighbouring covers show, shrunk and faded by HomeCoverPage.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentPadding = PaddingValues(horizontal = 110.dp)
            ) { page ->
                with(HomeCoverPage(pagerState, diaryBooks)) { invoke(page) }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // When the current page has no book, as with an empty list, getOrNull gives null and
            // no title is composed. AnimatedContent animates only when the title string changes,
            // so paging between two books both named 旅行 shows no transition.
            diaryBooks.getOrNull(pagerState.currentPage)?.let { currentBook ->
                AnimatedContent(targetState = currentBook.title, label = "bookTitle") { titleText ->
                    with(HomeBookTitle(context, currentBook)) { invoke(titleText) }
                }
            }
            Text("点击书名打开日记本", color = Color(0xFF888888), fontSize = 12.sp)

            Spacer(modifier = Modifier.weight(1f))
            // clip comes before background and clickable, so both the fill and the ripple follow
            // the rounded corners; the inner padding comes after clickable, so the padded area is
            // part of the tap target.
            Box(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color(0xFFFF8A9D))
                    .clickable { showNewBook = true }
                    .padding(horizontal = 32.dp, vertical = 12.dp)
            ) {
                Text("新建日记本", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }
        }

        // Composed after the Column inside the same Box, the panel is drawn over the whole home
        // screen.
        if (showNewBook) {
            // onCreate only fires with a non-blank, trimmed title, as the panel's button enforces.
            NewBookPanel(
                onClose = { showNewBook = false },
                onCreate = { title, coverRes ->
                    DiaryRepository.addBook(title, coverRes)
                    showNewBook = false
                    // addBook appends, so the new book is the last page.
                    scope.launch { pagerState.animateScrollToPage(diaryBooks.lastIndex) }
                }
            )
        }
    }
}

/**
 * 新建日记本：从九个封面中选一个，填写书名。
 */
@Composable
private fun NewBookPanel(onClose: () -> Unit, onCreate: (String, Int) -> Unit) {
    // first() throws on an empty list, so coverOptions must hold at least one cover for the panel
    // to open.
    val covers = DiaryRepository.coverOptions
    val selectedCoverRes = remember { mutableStateOf(covers.first()) }
    // The panel leaves composition whenever showNewBook turns false, so each opening starts with
    // an empty title and the first cover selected.
    var title by remember { mutableStateOf("") }

    // A tap anywhere on the dimmed shade outside the sheet calls onClose.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .pointerInput(Unit) { detectTapGestures { onClose() } },
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color.White)
                // Taps on the panel stay here instead of closing it through the shade behind.
                .pointerInput(Unit) { detectTapGestures() }
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Text("新建日记本", modifier = Modifier.align(Alignment.Center), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Icon(Icons.Default.Close, contentDescription = "关闭")
                }
            }
            Text("选择封面", color = Color(0xFF666666), fontSize = 14.sp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // One item per cover; the index is the item's position in covers, and the whole
                // selectedCoverRes state object, not its value, is handed to each item's content.
                items(
                    count = covers.size,
                    key = ItemKeyOf({ it }, covers),
                    contentType = ItemContentTypeOf(NullContentType, covers)
                ) { index ->
                    with(CoverItemContent(covers, selectedCoverRes)) { invoke(index) }
                }
            }
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("请输入日记本名称") },
                singleLine = true
            )
            // Disabled while the title is empty or only spaces; the value passed on is trimmed, so
            // typing "  旅行 " creates a book titled "旅行".
            Button(
                onClick = { onCreate(title.trim(), selectedCoverRes.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = title.isNotBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF8A9D))
            ) {
                Text("创建")
            }
        }
    }
}
