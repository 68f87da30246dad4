package com.dorvevo.module_wallpaper_tools.activity.head.coil

import android.os.Build
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.blankj.utilcode.util.Utils

/**
 * One Coil loader per [LoadType], made on first use. GIF gets the animated decoder; the other
 * types decode as plain images.
 */
object ImageLoaderProvider {
    private val loaders = mutableMapOf<LoadType, ImageLoader>()

    fun getImageLoader(type: LoadType): ImageLoader = loaders.getOrPut(type) {
        ImageLoader.Builder(Utils.getApp()).apply {
            if (type == LoadType.GIF) {
                components {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
                }
            }
        }.build()
    }
}
