package com.dorvevo.module_wallpaper_tools.activity.head.coil

/**
 * 图片源类型密封类
 * 定义了支持的所有图片加载源类型
 */
sealed class ImageSource {
    data class Url(val url: String) : ImageSource()
    data class Asset(val assetPath: String) : ImageSource()
    /**
     * Fully qualified because this nested class's own name Uri would shadow android.net.Uri.
     */
    data class Uri(val uri: android.net.Uri) : ImageSource()
    data class ResourceId(val resId: Int) : ImageSource()
}
