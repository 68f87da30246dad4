/*
 * One page of wallpaper entries from SpecificSubType, with the server's total value.
 */
package com.dorvevo.module_wallpaper_tools.net.data

data class SpecificSubBean(
    val total: Int,
    val list: List<DetailsBean>
)
