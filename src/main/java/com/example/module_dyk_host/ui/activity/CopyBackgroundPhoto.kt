/*
 * Copies the image behind a content uri into a timestamped file in app-private storage, then calls
 * the callback on the main thread with only the new file uri set. Errors are printed and skip the
 * callback.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri

import androidx.compose.ui.graphics.Color

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copyBackgroundPhoto(
    context: Context,
    uri: Uri,
    onBackgroundUpdate: (Color?, Int?, Uri?) -> Unit
) {
    try {
        val inputStream = context.contentResolver.openInputStream(uri)
        // A null stream from the resolver makes this return without calling the callback.
        inputStream?.let { input ->
            val file = File(context.filesDir, "inner_bg_${System.currentTimeMillis()}.jpg")
            input.use { FileOutputStream(file).use { output -> input.copyTo(output) } }
            withContext(Dispatchers.Main) {
                onBackgroundUpdate(null, null, Uri.fromFile(file))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
