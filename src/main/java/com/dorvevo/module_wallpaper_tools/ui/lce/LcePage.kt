/*
 * Picks the page for an AppUiState: built-in loading, error or empty pages, or the caller's
 * content given the success data; onErrorClick reaches only the error page.
 */
package com.dorvevo.module_wallpaper_tools.ui.lce

import androidx.compose.runtime.Composable

@Composable
fun <T> LcePage(
    uiState: AppUiState<T>,
    onErrorClick: () -> Unit = {},
    content: @Composable (T) -> Unit
) {
    when(uiState) {
        AppUiLoading -> LoadingContent()
        is AppUiError -> ErrorContent(onErrorClick = onErrorClick)
        is AppNoContent -> NoContent()
        is AppUiSuccess -> {
            content(uiState.data)
        }
    }
}
