package com.dorvevo.module_wallpaper_tools.ui.lce

/**
 * UIError
 */
data class AppUiError(val error:Throwable?):AppUiState<Nothing>()
