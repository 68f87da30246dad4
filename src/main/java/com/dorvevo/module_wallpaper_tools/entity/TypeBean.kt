package com.dorvevo.module_wallpaper_tools.entity

import java.io.Serializable

/** A tab of the wallpaper home, by its name: 动态壁纸, 静态壁纸 or 表情包. */
data class TypeBean(val type: String) : Serializable
