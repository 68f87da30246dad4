/*
 * Draws one book cover as a pager page, shrinking and fading it by its distance from the pager's
 * live scroll position. That distance is read from PagerState, and the book is taken from the
 * shared diaryBooks list by page index. Scale and alpha are both applied through a graphics layer.
 */
package com.example.module_dyk_forth.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.example.module_dyk_forth.ui.data.DiaryBookItem
import kotlin.math.absoluteValue

// 单本书封面页，缩放和透明度随翻页偏移变化。
internal class HomeCoverPage(
    private val pagerState: PagerState,
    private val diaryBooks: SnapshotStateList<DiaryBookItem>
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Distance in pages from the scroll position: with currentPage 2 and fraction 0.3, page 2
        // gets 0.3 and page 3 gets 0.7.
        val pageOffset = (
            (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                ).absoluteValue
        // 缩放跟随页面偏移平滑变化。
        val scale = lerp(
            start = 0.82f,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )
        // Alpha uses the same clamped fraction as scale: at offset 0.3 it is 0.865, and any page
        // one or more away stays at 0.55.
        val alpha = lerp(
            start = 0.55f,
            stop = 1f,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )
        // page must be a valid index into diaryBooks.
        val book = diaryBooks[page]

        // 外层铺满绘制区域，封面居中显示。
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // The layer scales around its centre by default, so the centred cover shrinks
                    // in place.
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(book.coverRes),
                contentDescription = book.title,
                modifier = Modifier
                    .width(135.dp)
                    .height(175.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
