/*
 * Draws a notebook cover as layers in one Box: the cropped cover image fills the whole card, and a
 * padded column on top holds a title chip and a row of photo slots. The two indices in
 * NotebookData choose the layout. The slot count and shape are worked out first, and then the
 * title goes above or below the row. CanvasDashedBorder is a separate drawing that fills whatever
 * Box it is placed in.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * 手帐封面：封皮图（backgroundRes）上放标题和封面照片。style 1 + cover 1 有三个照片位，其余一个；
 * style 0 标题在上、style 1 标题在下，cover 0 照片方角、cover 1 照片圆形。没放照片的位置显示空框。
 */
@Composable
fun NotebookCard(data: NotebookData, modifier: Modifier = Modifier) {
    // Only the pair styleIndex 1 and coverIndex 1 gives three slots. For example, styleIndex 0
    // with coverIndex 1 gives one slot, and that slot is still circular because the shape below
    // depends on coverIndex alone.
    val slots = if (data.styleIndex == 1 && data.coverIndex == 1) 3 else 1
    val shape = if (data.coverIndex == 1) CircleShape else RoundedCornerShape(6.dp)
    Box(modifier = modifier.fillMaxSize()) {
        Image(
            painter = painterResource(data.backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // The title is kept as a lambda so one definition can be emitted either above or below
            // the photo row. Exactly one of the two calls below runs, since their conditions are
            // opposite.
            val title: @Composable () -> Unit = {
                Text(
                    data.title,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0xCCFFFFFF))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (data.styleIndex != 1) title()
            // A single slot takes 60% of the column width. Three slots share the full width, each
            // getting weight 1 of what is left after the two 4dp gaps, and aspectRatio makes every
            // slot square.
            Row(
                modifier = Modifier.fillMaxWidth(if (slots == 1) 0.6f else 1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                repeat(slots) { i ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clip(shape)
                            .background(Color(0x66FFFFFF))
                    ) {
                        // getOrNull leaves a slot as the bare translucent box when photos has
                        // fewer entries than there are slots, and photos beyond the slot count are
                        // not shown.
                        data.photos.getOrNull(i)?.let {
                            AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        }
                    }
                }
            }
            if (data.styleIndex == 1) title()
        }
    }
}

/**
 * 虚线圆角边框，铺满所在的 Box。
 */
@Composable
fun CanvasDashedBorder(color: Color, cornerRadius: Dp) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The rectangle is inset by half the stroke and shrunk by a full stroke so the 1dp line is
        // drawn wholly inside the canvas. At density 3 the stroke is 3px, the top-left corner sits
        // at 1.5px, and the size is 3px smaller on each axis. Dashes are 6dp on and 4dp off.
        val stroke = 1.dp.toPx()
        drawRoundRect(
            color = color,
            topLeft = Offset(stroke / 2, stroke / 2),
            size = Size(size.width - stroke, size.height - stroke),
            cornerRadius = CornerRadius(cornerRadius.toPx()),
            style = Stroke(width = stroke, pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx())))
        )
    }
}
