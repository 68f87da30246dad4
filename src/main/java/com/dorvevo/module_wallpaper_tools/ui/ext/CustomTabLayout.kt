/*
 * Renders a scrollable tab row whose selection lives in a MutableIntState owned by the caller.
 * Tapping a tab writes its index there, and reading intValue during composition makes the row and
 * the indicator recompose. The indicator is a fixed-width rounded bar drawn on a Canvas and
 * centred under the selected tab's measured position.
 */
package com.dorvevo.module_wallpaper_tools.ui.ext

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * selectedTabIndex must stay within the indices of tabs, since the indicator looks it up in
 * tabPositions without a bounds check.
 */
@Composable
fun CustomTabLayout(
    tabs: List<String>,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    indicatorColor: Color = Color.White,
    selectedTabIndex: MutableIntState,
    containerColor: Color,
) {
    // tabRow 高度
    val height = 48.dp
    // indicator 高度
    val indicatorHeight = 5.dp
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = modifier.height(height),
        containerColor = containerColor,
        edgePadding = 15.dp,
        indicator = { tabPositions ->
            val currentTabPosition = tabPositions[selectedTabIndex.intValue]

            // 自定义指示器
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(indicatorHeight)
                    .padding(top = height - indicatorHeight)
            ) {
                // Centres a 30dp bar under the tab: a tab at left 40dp and width 100dp gives a
                // start of 40 + (100 - 30) / 2 = 75dp. A tab narrower than 30dp gets a bar that
                // overhangs both of its edges equally.
                val indicatorWidth = 30.dp

                // 计算指示器的起始位置（居中）
                val indicatorStartOffset =
                    currentTabPosition.left.toPx() + (currentTabPosition.width.toPx() - indicatorWidth.toPx()) / 2

                // A corner radius of half the 5dp height gives fully rounded ends.
                drawRoundRect(
                    color = indicatorColor, // 使用传入的指示器颜色
                    topLeft = Offset(indicatorStartOffset, 0f),
                    size = Size(indicatorWidth.toPx(), indicatorHeight.toPx()), // 固定指示器宽度为 30dp
                    cornerRadius = CornerRadius(indicatorHeight.toPx() / 2)
                )
            }
        },
        tabs = {
            tabs.forEachIndexed { index, tabTitle ->
                val selected = index == selectedTabIndex.intValue
                // Both content colours are transparent, so selection is shown only by the
                // indicator, and each Text keeps textColor whether it is selected or not.
                Tab(
                    selected = selected,
                    onClick = { selectedTabIndex.intValue = index },
                    text = {
                        Text(
                            text = tabTitle,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                            color = textColor,
                            fontSize = 16.sp
                        )
                    },
                    selectedContentColor = Color.Transparent,
                    unselectedContentColor = Color.Transparent
                )
            }
        },
    )
}
