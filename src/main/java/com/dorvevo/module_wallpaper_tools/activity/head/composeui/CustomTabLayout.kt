/*
 * Two Compose tab selectors that draw a rounded gradient indicator from categoryIndicatorBrush
 * under or beside the selected label. The horizontal one wraps Material3 ScrollableTabRow; the
 * vertical one builds a scrolling Column of rows by hand. Both read and write a selected index
 * held in state the caller owns, so a click writes the new index and recomposition moves the
 * indicator and recolours the labels. The caller must keep that index within the bounds of tabs,
 * because the horizontal indicator indexes tabPositions with it directly.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.composeui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.module_wallpaper_tools.ui.theme.categoryIndicatorBrush

@Composable
fun CustomTabLayout(
    tabs: List<String>,
    selectedTabIndex: MutableIntState,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    containerColor: Color = Color.White,
) {
    // The row height is also used to push the 5dp indicator canvas to the bottom of the tab
    // through top padding.
    val tabHeight = 48.dp
    val tabIndicatorHeight = 5.dp
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = modifier.height(tabHeight),
        containerColor = containerColor,
        edgePadding = 15.dp,
        indicator = { tabPositions ->
            val currentPosition = tabPositions[selectedTabIndex.intValue]
            val indicatorWidth = 30.dp
            val indicatorBrush = Brush.horizontalGradient(colors = categoryIndicatorBrush)
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(tabIndicatorHeight)
                    .padding(top = tabHeight - tabIndicatorHeight)
            ) {
                // 计算指示器位置（居中于当前选中的tab）
                val indicatorStart = currentPosition.left.toPx()
                // Leftover width beside the fixed 30dp bar; half of it is added to the tab's left
                // edge. For example, a tab at left 20dp and 100dp wide leaves 70dp spare, so the
                // bar starts at 20 + 35 = 55dp.
                val spareWidth = currentPosition.width.toPx() - indicatorWidth.toPx()
                val indicatorWidthPx = indicatorWidth.toPx()
                val indicatorHeightPx = tabIndicatorHeight.toPx()
                // Half the bar height gives fully rounded ends, so 2.5dp for a 5dp bar.
                val cornerRadius = indicatorHeightPx / 2
                drawRoundRect(
                    brush = indicatorBrush,
                    topLeft = Offset(x = indicatorStart + spareWidth / 2, y = 0f),
                    size = Size(width = indicatorWidthPx, height = indicatorHeightPx),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
        },
        tabs = {
            tabs.forEachIndexed { index, title ->
                val isSelected = index == selectedTabIndex.intValue
                // Both content colours are transparent, so the label colour comes only from the
                // explicit colour set on Text: textColor when selected, gray otherwise.
                Tab(
                    selected = isSelected,
                    onClick = { selectedTabIndex.intValue = index },
                    text = {
                        Text(
                            text = title,
                            modifier = Modifier.padding(vertical = 8.dp),
                            color = if (index == selectedTabIndex.intValue) textColor else Color.Gray,
                            fontSize = 16.sp,
                        )
                    },
                    selectedContentColor = Color.Transparent,
                    unselectedContentColor = Color.Transparent
                )
            }
        }
    )
}

/**
 * Same behaviour laid out vertically, but it takes a plain MutableState<Int> rather than a
 * MutableIntState.
 */
@Composable
fun VerticalCustomTabLayout(
    tabs: List<String>,
    selectedTabIndex: MutableState<Int>,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    containerColor: Color = Color.White,
) {
    // Remembered, so the scroll position survives recomposition when the selection changes.
    val scrollState = rememberScrollState()
    val tabHeight = 48.dp
    val indicatorWidth = 5.dp
    val indicatorHeight = 30.dp
    // The gradient runs across the bar's 5dp width, not along its 30dp length.
    val indicatorBrush = Brush.horizontalGradient(colors = categoryIndicatorBrush)
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .background(containerColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each label gets a fixed 70dp row, with the indicator slot and the text centred
        // vertically and spaced 8dp apart.
        tabs.forEachIndexed { index, label ->
            Row(
                modifier = Modifier.height(70.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Only the selected row draws the bar.
                if (index == selectedTabIndex.value) {
                    // The canvas is 48dp tall, with top padding of (48 - 30) / 2 = 9dp to place
                    // the 30dp bar in the middle.
                    Canvas(
                        modifier = Modifier
                            .width(indicatorWidth)
                            .height(tabHeight)
                            .padding(top = (tabHeight - indicatorHeight) / 2)
                    ) {
                        val indicatorWidthPx = indicatorWidth.toPx()
                        val indicatorHeightPx = indicatorHeight.toPx()
                        // Half the bar width rounds both ends fully.
                        val cornerRadius = indicatorWidthPx / 2
                        drawRoundRect(
                            brush = indicatorBrush,
                            size = Size(width = indicatorWidthPx, height = indicatorHeightPx),
                            cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                        )
                    }
                }else {
                    // The spacer matches the indicator width, so unselected labels stay aligned
                    // with the selected one.
                    Spacer(Modifier.width(indicatorWidth))
                }
                // Padding comes before clickable in the chain, so only the text bounds inside the
                // 8dp padding react to taps.
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { selectedTabIndex.value = index },
                    color = if (index == selectedTabIndex.value) textColor else Color.Gray,
                    fontSize = 18.sp
                )
            }
        }
    }
}
