package com.dorvevo.module_wallpaper_tools.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.dorvevo.common.DownBitmap
import com.hjq.toast.Toaster
import java.io.File
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Downloads pictures with Coil and saves pictures and GIFs into Download/ (pictures through
 * DownBitmap), adding them to the media store and telling the user where they are.
 */
class AllBzImageDownloader(private val context: Context) {

    fun generateImageFileName(ext: String): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + "." + ext

    fun saveBitmapToGallery(bitmap: Bitmap, fileName: String) {
        DownBitmap.saveBitmap2File(context, bitmap, fileName.substringBeforeLast('.'), "." + fileName.substringAfterLast('.'))
    }

    fun saveGifToGallery(input: InputStream, fileName: String) {
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val file = File(dir, fileName)
        file.outputStream().use { input.copyTo(it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/gif"), null)
        Toaster.show("图片已保存到" + file.absolutePath)
    }

    /** Fetches [url] and hands over the picture (a GIF's first frame), or calls [onError]. */
    suspend fun downloadImage(
        url: String,
        isGif: Boolean,
        onStart: () -> Unit,
        onSuccess: (Drawable) -> Unit,
        onError: () -> Unit
    ) {
        onStart()
        val result = context.imageLoader.execute(request(url))
        if (result is SuccessResult) onSuccess(result.drawable) else onError()
    }

    /** Saves the file at [url] as it is (keeps a GIF's frames); blocking, for an IO thread. */
    fun downloadAndSaveGif(url: String, fileName: String) {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { saveGifToGallery(it.body!!.byteStream(), fileName) }
    }

    suspend fun downloadBitmap(url: String): Bitmap? =
        (context.imageLoader.execute(request(url)) as? SuccessResult)?.drawable?.toBitmap()

    private fun request(url: String) = ImageRequest.Builder(context).data(url).allowHardware(false).build()
}
