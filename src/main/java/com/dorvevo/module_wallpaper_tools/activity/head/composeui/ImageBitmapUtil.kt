/*
 * Copies a Compose ImageBitmap into a new mutable ARGB_8888 Bitmap of the same size by drawing it
 * at the origin, leaving the source bitmap separate.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.composeui

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

fun imageBitmapToBitmap(imageBitmap: ImageBitmap): Bitmap {
    val bitmap = Bitmap.createBitmap(
        imageBitmap.width,
        imageBitmap.height,
        Bitmap.Config.ARGB_8888
    )
    Canvas(bitmap).drawBitmap(imageBitmap.asAndroidBitmap(), 0f, 0f, null)
    return bitmap
}
