package com.dorvevo.module_wallpaper_tools.entity

/** One avatar category of the avatar JSON: its image URLs. */
data class Touxiang_bean(
    val sub_list: MutableList<String>
)
