/*
 * Shows wallpapers grouped by category, with a vertical tab strip of category names on the left
 * and a two-column image grid for the selected category on the right. The view model is asked for
 * data once when the page first composes, and its state is collected with lifecycle awareness and
 * rendered through LcePage, whose error action fetches again. The content receives a pair of
 * category names and per-category lists of image models. The selected tab index, shared with the
 * tab layout, picks which list the grid shows, and a tap reports that list and the tile's position
 * to the caller.
 */
package com.dorvevo.module_wallpaper_tools.activity.allbizi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvevo.module_wallpaper_tools.activity.head.coil.LoadAsyncImage
import com.dorvevo.module_wallpaper_tools.activity.head.composeui.VerticalCustomTabLayout
import com.dorvevo.module_wallpaper_tools.model.AllClassifyViewModel
import com.dorvevo.module_wallpaper_tools.ui.lce.LcePage

@Composable
fun ClassifyPage(
    model: AllClassifyViewModel = viewModel(),
    /**
     * 点击壁纸时回调：当前分类的壁纸列表，点击项的索引
     */
    onDetailClick: (List<String>, Int) -> Unit
){
    // Keyed on Unit, so the fetch starts only when this composable first enters composition, not
    // on each recomposition. The error action below is the only other place here that calls
    // fetchAllWallpapers.
    LaunchedEffect(Unit) {
        model.fetchAllWallpapers()
    }
    val allWallpaper by model.allWallpaper.collectAsStateWithLifecycle()
    // The mutable state object itself goes to the tab layout, so that layout can change the
    // selection this page reads.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        LcePage(
            uiState = allWallpaper,
            onErrorClick = { model.fetchAllWallpapers() }
        ) {
            // 分类标签是倒序显示的，所以从列表末尾取对应分类
            val wallpapers = remember(selectedTabIndex.intValue) {
                // With three categories, tab 0 reads it.second[2] and tab 2 reads it.second[0].
                // Only the index is a key, so the shuffle runs again on every tab change,
                // including a return to an earlier tab.
                it.second[it.first.size - 1 - selectedTabIndex.intValue].shuffled()
            }
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Null category names show as empty labels. Reversing here keeps each label
                // aligned with the index mapping above.
                VerticalCustomTabLayout(
                    tabs = it.first.reversed().map(String?::orEmpty),
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier.width(100.dp)
                )

                ClassifyGrid(
                    wallpapers = wallpapers,
                    onDetailClick = onDetailClick
                )
            }
        }
    }
}

@Composable
private fun ClassifyGrid(
    wallpapers: List<String>,
    modifier: Modifier = Modifier,
    onDetailClick: (List<String>, Int) -> Unit){
    // The grid uses two fixed columns with 10 dp of padding and spacing. Each tile is 185 dp tall
    // and cropped to fill its area.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        itemsIndexed(wallpapers){ index, item ->
            LoadAsyncImage(
                model = item,
                modifier = modifier
                    .fillMaxWidth()
                    .height(185.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        // The whole shuffled list is passed, so the index points to the same image
                        // in the caller as in this grid.
                        onDetailClick(wallpapers, index)
                    },
                contentScale = ContentScale.Crop
            )
        }
    }
}
