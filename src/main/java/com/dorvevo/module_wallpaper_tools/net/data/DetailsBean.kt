/*
 * One wallpaper entry in a page: file identifiers, type, tag, thumbnail and original locations.
 */
package com.dorvevo.module_wallpaper_tools.net.data

data class  DetailsBean(
    val tag: String,
    val file_type: Int,
    val file_name: String,
    val file_id: String,
    val thumbnail: String,
    val thumbnail_oss: String,
    val data: Details
)
