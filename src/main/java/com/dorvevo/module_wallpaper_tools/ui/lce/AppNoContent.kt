package com.dorvevo.module_wallpaper_tools.ui.lce

/**
 * No Content
 * @param[reason] Reason for no content
 */
data class AppNoContent(val reason: String) :AppUiState<Nothing>()
