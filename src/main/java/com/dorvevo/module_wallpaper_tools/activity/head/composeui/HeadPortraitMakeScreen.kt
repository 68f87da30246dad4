/*
 * Builds the avatar-making screen. A scaffold holds a top bar, whose back action calls
 * onBackClick, and a lazy column. The column's sticky header is a four-tab bar, and its single
 * item is a three-column image grid. One MutableIntState made here holds the selected tab; the tab
 * layout writes it, and reading intValue inside the item picks which image list the grid shows.
 * Tapping an image reports its noLettersImageResId and the current tab index through
 * onDetailClick.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.composeui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorvevo.module_wallpaper_tools.model.HeadMake
import com.dorvevo.module_wallpaper_tools.model.mvImages
import com.dorvevo.module_wallpaper_tools.model.nsImages
import com.dorvevo.module_wallpaper_tools.model.nvsImages
import com.dorvevo.module_wallpaper_tools.model.zyImages
import com.dorvevo.module_wallpaper_tools.ui.ext.MyTopBar
import com.dorvevo.module_wallpaper_tools.ui.ext.CustomTabLayout
import com.dorvevo.module_wallpaper_tools.activity.head.coil.ImageSource
import com.dorvevo.module_wallpaper_tools.activity.head.coil.LoadAsyncImageSource

/**
 * 头像制作 Compose 页面
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeadPortraitMakeScreen(
    onBackClick: () -> Unit,
    onDetailClick: (Int, Int) -> Unit
) {
    // 1. 记录当前选中的 Tab 索引
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    Scaffold(
        topBar = {
            MyTopBar(
                heading = "头像制作",
                titleColor = Color.Black,
                iconColor = Color.Black,
                backgroundColor = Color.White,
                onBackClick = { onBackClick() }
            )
        },
        containerColor = Color.White
    ) { paddingValues ->
        // 2. 使用 LazyColumn 统一管理滚动
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Header 部分：使用 stickyHeader 让 TabLayout 在滚动时吸顶
            stickyHeader {
                // The stickyHeader keeps this 60dp tab bar pinned at the top while the column
                // scrolls.
                TabLayoutContent(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                )
            }

            // 3. 内容部分：作为 LazyColumn 的一个 Item
            item {
                // 根据选中的 Tab 索引获取对应的图片列表
                val imageList = when (selectedTabIndex.intValue) {
                    // These indices must follow the order of the tabs list in TabLayoutContent;
                    // for example, index 2 is the third tab and gives nsImages. Any other index
                    // falls to the else branch, which leaves the grid empty.
                    0 -> zyImages  // 职业头像
                    1 -> nvsImages  // 女生头像
                    2 -> nsImages  // 男生头像
                    3 -> mvImages  // 美女头像
                    else -> emptyList()
                }
                // The first callback argument is the image's noLettersImageResId, not the
                // imageResId shown in the grid. The second is the tab index, read when the tap
                // happens.
                HeadListContent(imageList) { imageResId ->
                    onDetailClick(imageResId, selectedTabIndex.intValue)
                }
            }
        }
    }
}

@Composable
private fun TabLayoutContent(selectedTabIndex: MutableIntState, modifier: Modifier = Modifier) {
    // The state object itself is passed in, not its value, so a tab selection writes to the state
    // shared with the screen and recomposes the item that reads it.
    CustomTabLayout(
        tabs = listOf("职业头像", "女生头像", "男生头像", "美女头像"),
        modifier = modifier,
        textColor = Color.Black,
        indicatorColor = Color.Black,
        selectedTabIndex = selectedTabIndex,
        containerColor = Color.White
    )
}

@Composable
private fun HeadListContent(imageList: List<HeadMake>, onDetailClick: (Int) -> Unit) {
    // This vertically scrolling grid sits inside a vertically scrolling LazyColumn, so it needs a
    // bounded height; the fixed 800dp supplies one. Rows beyond that height scroll inside the
    // grid, and an empty list still takes the full 800dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .height(800.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each cell loads imageResId as a resource image at 108dp with 15dp rounded corners.
        items(imageList) { headMake ->
            LoadAsyncImageSource(
                source = ImageSource.ResourceId(headMake.imageResId),
                modifier = Modifier
                    .size(108.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .clickable { onDetailClick(headMake.noLettersImageResId) }
            )
        }
    }
}
