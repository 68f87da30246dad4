package com.dorvevo.module_wallpaper_tools.entity

/** A video of the video-wallpaper list: its index in its category, thumbnail, video, tags and name. */
data class HpVideoRingEntity(
    val position: Int,
    val imgUrl: String,
    val videoUrl: String,
    val taglist: String,
    val name: String
)
