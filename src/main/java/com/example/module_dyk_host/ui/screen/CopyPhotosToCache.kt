/*
 * Copies picked images into private app files and passes the new file Uris to onAddPhotos. The
 * copy loop runs on the caller's dispatcher, and only the callback moves to Main. The output keeps
 * the input order, minus any skipped Uris.
 */
package com.example.module_dyk_host.ui.screen

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将选中的图片复制到 filesDir，并在主线程把复制成功的文件 Uri 交给 onAddPhotos。
 * 复制失败的图片会被跳过。
 */
internal suspend fun copyPhotosToCache(
    uris: List<Uri>,
    context: Context,
    onAddPhotos: (List<Uri>) -> Unit
) {
    val cachedUris = mutableListOf<Uri>()

    uris.forEach { originalUri ->
        val cachedUri = try {
            // 使用 ContentResolver 打开输入流
            val inputStream = context.contentResolver.openInputStream(originalUri)
            // A null stream is treated like a failed copy.
            if (inputStream != null) {
                // 在 filesDir 中创建目标文件
                val cacheFile =
                    File(context.filesDir, "cover_${System.currentTimeMillis()}_${originalUri.hashCode()}.jpg")

                // 复制文件
                inputStream.use { FileOutputStream(cacheFile).use { outputStream -> inputStream.copyTo(outputStream) } }

                // 返回复制后文件的 Uri
                Uri.fromFile(cacheFile)
            } else null
        } catch (_: Exception) {
            null
        }

        if (cachedUri != null) {
            cachedUris += cachedUri
        }
    }

    withContext(Dispatchers.Main) {
        // When there was no input or every copy failed, the callback is not called at all.
        if (cachedUris.isNotEmpty()) {
            onAddPhotos(cachedUris)
        }
    }
}
