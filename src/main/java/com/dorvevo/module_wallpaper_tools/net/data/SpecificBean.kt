/*
 * Gson target for a category returned when a category_id is given.
 */
package com.dorvevo.module_wallpaper_tools.net.data

data class SpecificBean(
    val app_id: Int,
    val category_name: String,
    val category_id: String
)
