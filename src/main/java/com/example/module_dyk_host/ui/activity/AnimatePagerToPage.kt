/*
 * Suspends the caller while the pager animates to the given page index.
 */
package com.example.module_dyk_host.ui.activity

import androidx.compose.foundation.pager.PagerState

internal suspend fun animatePagerToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
