/*
 * Two original-image locations held in a wallpaper entry's data field.
 */
package com.dorvevo.module_wallpaper_tools.net.data

data class Details(
    val original: String,
    val original_oss: String
)
