/*
 * Gson target for one wallpaper category in the category list.
 */
package com.dorvevo.module_wallpaper_tools.net.data

data class AllResourceBean(
    val app_id: Int,
    val category_name: String,
    val category_id: String
)
