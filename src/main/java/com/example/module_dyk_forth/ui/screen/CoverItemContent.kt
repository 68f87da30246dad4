/*
 * Renders one cover-style thumbnail in a lazy list and marks it with a pink border when its
 * resource equals the one held in a shared MutableState. A click hands the resource to
 * SelectCoverAction, which writes it back into that same state. Every thumbnail that reads the
 * state then recomposes, so the border moves to the tapped item.
 */
package com.example.module_dyk_forth.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// 单个封面样式缩略图，选中态用描边提示。
class CoverItemContent(
    private val items: List<Int>,
    private val selectedCoverRes: MutableState<Int>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within items, or the lookup throws.
        val coverRes = items[index]
        // Selection is decided by resource id equality, so duplicate ids in items would all show
        // as selected together.
        val selected = selectedCoverRes.value == coverRes
        val coverModifier = Modifier
            .width(75.dp)
            .height(100.dp)
        val style = Modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = if (selected) 2.5.dp else 0.dp,
                color = if (selected) Color(0xFFFF8A9D) else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
        val interaction = Modifier.clickable(
            onClick = remember(coverRes) { SelectCoverAction(coverRes, selectedCoverRes) }
        )

        Box(
            modifier = coverModifier
                .then(style)
                .then(interaction),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(coverRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
