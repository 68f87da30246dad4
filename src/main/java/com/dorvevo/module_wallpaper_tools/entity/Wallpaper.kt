/*
 * Moshi-serializable wallpaper group: a title and its list of image entries.
 */
package com.dorvevo.module_wallpaper_tools.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wallpaper(val title: String, val sub: List<SubDesc>) {
    data class SubDesc(val img: String)
}
