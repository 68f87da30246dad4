/*
 * Draws one template choice as a 64x88dp tile, with its icon above a one-line title, styled by
 * whether its position equals selectedTemplateIndex. Tapping the tile stores its index there.
 * Because the state holds a single Int, at most one tile shows as selected, and every tile that
 * reads the state recomposes when it changes.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TemplateSettingsTemplateItem(
    private val items: List<Any>,
    private val selectedTemplateIndex: MutableState<Int>,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is out of range or the item is not a TemplateItem.
        val template = items[index] as TemplateItem
        // Selection is by position. With selectedTemplateIndex at 2, only the tile at index 2 gets
        // the 2dp black border and black title, and every other tile gets a 1dp border and gray
        // title.
        val isSelected = selectedTemplateIndex.value == index
        val shape = RoundedCornerShape(6.dp)
        val borderColor = if (isSelected) Color.Black else Color(0xFFEEEEEE)
        val borderWidth = if (isSelected) 2.dp else 1.dp
        // The order matters here. clip follows border so the click ripple stays inside the rounded
        // shape, and padding comes after clickable so the 4dp inset still responds to taps.
        val clickableModifier = Modifier
            .width(64.dp)
            .height(88.dp)
            .border(borderWidth, borderColor, shape)
            .clip(shape)
            .clickable { selectedTemplateIndex.value = index }
            .padding(4.dp)

        Column(
            modifier = clickableModifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the icon whatever height is left after the spacer and the title,
            // and ContentScale.Fit scales it to that space without cropping.
            Image(
                painter = painterResource(id = template.iconRes),
                contentDescription = template.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = template.title,
                color = if (isSelected) Color.Black else Color.Gray,
                fontSize = 9.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
