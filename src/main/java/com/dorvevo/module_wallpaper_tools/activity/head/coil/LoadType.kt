/*
 * Defines the image inputs as a sealed hierarchy, so LoadAsyncImageSource's when over them stays
 * exhaustive, plus an enum of media kinds.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.coil

import androidx.annotation.DrawableRes

sealed class ImageSource {
    data class Url(val url: String) : ImageSource()
    data class ResourceId(@DrawableRes val resId: Int) : ImageSource()
    data class Uri(val uri: android.net.Uri) : ImageSource()
    // assets 资源
    data class Asset(val assetPath: String) : ImageSource()
}


enum class LoadType {
    DEFAULT, // 普通图片
    GIF,     // GIF 动图
    VIDEO,   // 视频
    SVG    // SVG/VectorDrawable
}
