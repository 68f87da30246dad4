/*
 * Draws one 32dp rounded color swatch for a lazy list. Tapping it stores its index as the selected
 * color. It also sets editBgRes to the result of getMappedBackground for the notebook's style,
 * cover, this index and current background resource. The selected swatch gets a 2dp black border,
 * and the others get a 1dp light gray one.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.module_dyk_host.ui.screen.NotebookData

@Composable
internal fun LazyItemScope.CoverColorItem(
    index: Int,
    items: List<Color>,
    currentData: NotebookData,
    selectedColorIndex: MutableState<Int>,
    editBgRes: MutableState<Int>
) {
    // index must lie within items, or this throws.
    val color = items[index]
    val isSelected = selectedColorIndex.value == index
    // The click lambda is remembered and rebuilt only when currentData or index changes.
    val itemClick = remember(currentData, index) {
        {
            selectedColorIndex.value = index
            editBgRes.value = getMappedBackground(currentData.styleIndex, currentData.coverIndex, index, currentData.backgroundRes)
        }
    }
    Box(modifier = Modifier
        .size(32.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(color)
        .border(
            width = if (isSelected) 2.dp else 1.dp,
            color = if (isSelected) Color.Black else Color(0xFFEEEEEE),
            shape = RoundedCornerShape(8.dp)
        )
        .clickable(onClick = itemClick)
    )
}
