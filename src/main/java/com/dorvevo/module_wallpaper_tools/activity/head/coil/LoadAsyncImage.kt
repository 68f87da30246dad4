/*
 * Shows an image with Coil's AsyncImage, using a loader that ImageLoaderProvider picks for the
 * given LoadType and a request, kept across recompositions, with memory, disk and network caching,
 * placeholder and error drawables, and crossfade.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.coil

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorvevo.module_wallpaper_tools.R

@Composable
fun LoadAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    type: LoadType = LoadType.DEFAULT,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes placeholder: Int = R.drawable.wallpaper_tools_coil_placeholder,
    @DrawableRes error: Int = R.drawable.wallpaper_tools_coil_error,
) {
    val context = LocalContext.current
    val imageLoader = ImageLoaderProvider.getImageLoader(type)

    // Keyed only on model and type, so a new placeholder, error or context alone keeps the old
    // request until one of those two keys changes.
    val request = remember(
        model,
        type
    ) {
        ImageRequest.Builder(context)
            .data(model)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .placeholder(placeholder)
            .error(error)
            .crossfade(true)
            .build()
    }

    // The built request is passed as the model, so its cache policies and drawables apply.
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = contentScale
    )

}
