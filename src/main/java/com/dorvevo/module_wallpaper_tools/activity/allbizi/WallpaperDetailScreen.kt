/*
 * Renders a full-screen wallpaper viewer. It is a horizontal pager of images that shrink and fade
 * as they move off-centre, with back, set-wallpaper and download buttons laid over it. Every pager
 * page is turned into a list position by adding the starting index modulo the list size, so the
 * list is rotated to begin at the chosen wallpaper. The settled page goes through a snapshot flow
 * into currentPageIndex, which picks the wallpaper string handed to the callbacks. Dialog state
 * and the favorites map come from view-model flows that are collected with lifecycle awareness.
 */
package com.dorvevo.module_wallpaper_tools.activity.allbizi

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.activity.head.composeui.IndicatorDialog
import com.dorvevo.module_wallpaper_tools.activity.head.coil.ImageSource
import com.dorvevo.module_wallpaper_tools.activity.head.coil.LoadAsyncImageSource
import com.dorvevo.module_wallpaper_tools.model.WallpaperDetailViewModel
import com.dorvevo.module_wallpaper_tools.status.DialogState

import kotlin.math.absoluteValue
import kotlin.ranges.coerceIn

/**
 * Shows a swipeable wallpaper list starting at wallpaperIndex, with the back, set-wallpaper,
 * download and progress-dialog controls laid over it. wallpapers must not be empty: the modulo
 * below and the lookup of currentWallpaper both need at least one entry.
 */
@Composable
fun WallpaperDetailScreen(
    wallpaperDetailViewModel: WallpaperDetailViewModel,
    wallpapers: List<String>,
    wallpaperIndex: Int,
    imageSource: Int,
    onBackPress: () -> Unit,
    onSetDesktopWallpaper: (String) -> Unit,
    onSetLockWallpaper: (String) -> Unit,
    onFavoriteClick: (String, Int) -> Unit,
    onDownloadClick: (String) -> Unit
) {
    // Any value other than DialogState.None opens the progress dialog at the end of this function,
    // and the value's title is passed along as the dialog text.
    val dialogState by wallpaperDetailViewModel.dialogState.collectAsStateWithLifecycle()
    // The map is only forwarded to FavoriteAndDownloadContent, and nothing in this function reads
    // it.
    val favorites by wallpaperDetailViewModel.isFavorite.collectAsStateWithLifecycle()

    // This holds a list position, not a pager page. It stays 0 until the effect below collects its
    // first page value.
    var currentPageIndex by remember { mutableIntStateOf(0) }
    // The pager always opens on page 0, and the rotation is done by the modulo below instead of by
    // initialPage. Page count follows the list size, so the pager never wraps past the last page.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { wallpapers.size }
    )
    // The effect is keyed on pagerState, so it starts once and keeps the same collector for as
    // long as the pager state is remembered.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page straight away and then again on every change. For
        // example, with 5 wallpapers and wallpaperIndex 3, page 0 maps to 3, page 2 maps to (3 +
        // 2) % 5 = 0, and page 4 maps to 2.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                currentPageIndex = (wallpaperIndex + page) % wallpapers.size
            }
    }

    // The lookup reruns only when currentPageIndex changes. Each new value recomposes the screen,
    // so the click lambdas below rebuild around the new wallpaper.
    val currentWallpaper = remember(currentPageIndex) { wallpapers[currentPageIndex] }
    // Zero content insets mean the Scaffold adds no system-bar padding, so the pager runs edge to
    // edge. Each overlay applies its own statusBarsPadding or navigationBarsPadding.
    Scaffold(
        containerColor = Color.White,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // Inside the Box, children are drawn in the order they are declared. The pager comes
            // first, so every overlay after it sits on top.
            HorizontalPagerContent(pagerState, wallpapers, wallpaperIndex, imageSource)
            DetailTopBar(
                Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding(),
                onBackPress = { onBackPress() }
            )
            // Any wallpaper string ending in "gif" hides the desktop and lock-screen buttons. The
            // favorite and download row stays visible.
            if (!currentWallpaper.endsWith("gif")) {
                DesktopORLockScreen(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 50.dp)
                        .absoluteOffset(y = (-100).dp)
                        .navigationBarsPadding(),
                    onSetDesktop = { onSetDesktopWallpaper(currentWallpaper) },
                    onSetLockScreen = { onSetLockWallpaper(currentWallpaper) }
                )
            }
            // onFavoriteClick gets the rotated list position, not the raw pager page. Both this
            // row and the set buttons are aligned BottomCenter, and the set buttons are lifted
            // 100dp above it.
            FavoriteAndDownloadContent(
                favorites = favorites,
                currentPageIndex = currentPageIndex,
                imageSource = imageSource,
                Modifier.align(Alignment.BottomCenter).navigationBarsPadding(),
                onFavoriteClick = { onFavoriteClick(currentWallpaper, currentPageIndex) },
                onDownloadClick = { onDownloadClick(currentWallpaper) }
            )
        }
    }
    // The dialog is called after the Scaffold, so it is composed whatever the pager shows.
    IndicatorDialog(show = dialogState != DialogState.None, dialogState.title)
}

@Composable
private fun DetailTopBar(modifier: Modifier = Modifier, onBackPress: () -> Unit) {
    // The Surface overload with onClick makes the whole circle the touch target. The background is
    // onBackground at half alpha, which keeps the white icon readable over any image.
    Surface(
        onClick = { onBackPress() },
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = 15.dp)
            .clip(CircleShape),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.onBackground.copy(0.5f),
        content = {
            Icon(
                modifier = Modifier.padding(8.dp),
                painter = painterResource(id = R.drawable.ic_load_more_feed_back),
                contentDescription = null,
                tint = Color.White
            )
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HorizontalPagerContent(
    pagerState: PagerState,
    wallpapers: List<String>,
    wallpaperIndex: Int,
    imageSource: Int
) {
    // The page-to-position mapping inside the page lambda has to match the one in the
    // LaunchedEffect. Otherwise the image shown and the wallpaper passed to the callbacks would
    // differ.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        pageSpacing = 8.dp
    ) { page ->
        val currentPosition = (wallpaperIndex + page) % wallpapers.size
        // Pager state is read inside the graphicsLayer block, so scrolling updates scale and alpha
        // in the layer phase without recomposing the page content.
        Surface(
            modifier = Modifier.graphicsLayer {
                // This is how far this page is from the settled position, measured in pages. For
                // example, with currentPage 2, fraction 0.3 and page 3, the value is |(2 − 3) +
                // 0.3| = 0.7. Clamped to 0.7, that gives scale lerp(0.8, 1, 0.3) = 0.86 and alpha
                // 0.65.
                val pageOffset = (
                        (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                        ).absoluteValue

                // 计算缩放和透明度
                val scale = lerp(0.8f, 1.0f, 1f - pageOffset.coerceIn(0f, 1f))
                scaleX = scale
                scaleY = scale
                // A centred page (offset 0) draws at full size and opacity. Any page one or more
                // pages away is clamped to scale 0.8 and alpha 0.5.
                alpha = lerp(0.5f, 1.0f, 1f - pageOffset.coerceIn(0f, 1f))
            },
            content = {
                LoadAsyncImageSource(
                    if (imageSource == 0) ImageSource.Url(wallpapers[currentPosition]) else
                        ImageSource.Asset(wallpapers[currentPosition]),
                    Modifier.fillMaxSize(),
                )
            }
        )
    }
}


@Composable
fun DesktopORLockScreen(
    modifier: Modifier = Modifier,
    onSetDesktop: () -> Unit,
    onSetLockScreen: () -> Unit
) {
    // The two Surfaces split the 50dp row equally by weight. Their 5dp inner paddings leave a 10dp
    // gap, and only the outer corners are rounded, so together they read as one pill.
    Row(
        modifier = modifier.height(50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Clipping before clickable keeps the ripple inside the rounded left half.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 5.dp)
                .weight(1f)
                .clip(RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp))
                .clickable(onClick = { onSetDesktop() }),
            shape = RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(0.5f),
            content = {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        color = Color.White,
                        text = stringResource(id = R.string.sets_desktop),
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp
                    )
                }
            }
        )
        // This mirrors the desktop half, with the rounding on the right side and the lock-screen
        // callback.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 5.dp)
                .weight(1f)
                .clip(RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp))
                .clickable(onClick = { onSetLockScreen() }),
            shape = RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(0.5f),
            content = {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        color = Color.White,
                        text = stringResource(id = R.string.sets_lock),
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp
                    )
                }
            }
        )
    }
}


@Composable
private fun FavoriteAndDownloadContent(
    favorites: Map<Int, Boolean>,
    currentPageIndex: Int,
    imageSource: Int,
    modifier: Modifier = Modifier,
    onFavoriteClick: () -> Unit,
    onDownloadClick: () -> Unit
) {
    // spacedBy with Alignment.End packs the children against the right edge, 35dp in from it, and
    // puts 45dp between them. Only the download button is placed here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(end = 35.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(45.dp, alignment = Alignment.End)
    ) {
        // The 12dp padding inside the 55dp icon leaves about a 31dp glyph centred in the circle.
        Surface(
            modifier = Modifier
                .size(55.dp)
                .clip(CircleShape)
                .clickable(onClick = { onDownloadClick() }),
            color = MaterialTheme.colorScheme.onBackground.copy(0.5f),
            content = {
                Icon(
                    modifier = Modifier
                        .size(55.dp)
                        .padding(12.dp),
                    painter = painterResource(id = R.drawable.ic_download),
                    contentDescription = null,
                    tint = Color.White,
                )
            })
    }
}

@Preview(widthDp = 411, heightDp = 914, showSystemUi = false, showBackground = true)
@Composable
private fun WallpaperDetailPreview() {
    // After the named wallpaperIndex, the positional arguments map in order: imageSource 0 (URL
    // loading), then no-op back, desktop, lock, favorite and download callbacks.
    WallpaperDetailScreen(
        wallpaperDetailViewModel = viewModel(),
        wallpapers = listOf("a", "b"),
        wallpaperIndex = 0, 0, {}, {}, {}, { _, _ -> }, {}
    )
}
