package com.dorvevo.module_wallpaper_tools.ui.lce

/**
 * Initialization with the loading
 */
object AppUiLoading : AppUiState<Nothing>()
