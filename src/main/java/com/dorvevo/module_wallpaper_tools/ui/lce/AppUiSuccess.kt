package com.dorvevo.module_wallpaper_tools.ui.lce

/**
 * UI Success(First time or with data)
 */
data class AppUiSuccess<out T>(val data:T):AppUiState<T>()
