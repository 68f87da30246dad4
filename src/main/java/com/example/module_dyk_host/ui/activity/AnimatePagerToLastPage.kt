/*
 * Suspends while animating the pager to the page whose index equals the size of newPages.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.pager.PagerState
import com.example.module_dyk_host.ui.screen.PageData

internal suspend fun animatePagerToLastPage(
    pagerState: PagerState,
    newPages: List<PageData>
) {
    pagerState.animateScrollToPage(newPages.size)
}
