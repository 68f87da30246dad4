/*
 * Shows an ImageSource in Compose through Coil's AsyncImage. A .gif suffix check picks between a
 * new loader with an animated-GIF decoder and the shared app loader. The source is then turned
 * into request data, with cache policies set explicitly only for URLs, and the image crossfades in
 * with the given drawable shown while loading and on error.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.coil

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorvevo.module_wallpaper_tools.R

@Composable
fun LoadAsyncImageSource(
    source: ImageSource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Crop,
    placeholderRes: Int = R.drawable.wallpaper_tools_ic_placeholder, // 占位图
    errorRes: Int = R.drawable.wallpaper_tools_ic_placeholder // 错误图
) {
    val context = LocalContext.current
    // Only Url and Asset sources are checked, case-insensitively, so "a.GIF" matches; ResourceId
    // and Uri sources always use the default loader.
    val isGif = (source as? ImageSource.Url)?.url?.endsWith(".gif", ignoreCase = true) == true ||
            (source as? ImageSource.Asset)?.assetPath?.endsWith(".gif", ignoreCase = true) == true

    // 创建带有 GIF 解码器的 ImageLoader
    val imageLoader: ImageLoader = if (isGif) {
        val builder = ComponentRegistry.Builder().apply {
            // ImageDecoderDecoder depends on the platform ImageDecoder, available from Android P
            // (API 28); older devices fall back to Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        ImageLoader.Builder(context)
            .components(builder.build())
            .build()
    } else {
        // 普通图片使用默认的 ImageLoader
        Coil.imageLoader(context)
    }

    val (data, shouldCache) = when (source) {
        is ImageSource.Url -> source.url to true
        is ImageSource.ResourceId -> source.resId to false
        is ImageSource.Uri -> source.uri to false
        is ImageSource.Asset -> "file:///android_asset/${source.assetPath}" to false
    }
    val imageRequest = ImageRequest.Builder(context)
        .data(data)
        .apply {
            // Non-URL sources skip these calls and keep whatever policies the loader applies by
            // default.
            if (shouldCache) {
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
                networkCachePolicy(CachePolicy.ENABLED)
            }
        }
        .crossfade(true)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = painterResource(id = placeholderRes),
        error = painterResource(id = errorRes),
        contentScale = scale
    )
}
