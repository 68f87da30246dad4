/*
 * Removes a near-uniform background from an image on the IO dispatcher and saves the result as a
 * PNG in app-private storage. The same Uri is read twice: once for bounds only, then for a
 * subsampled ARGB_8888 decode. The background colour is the average of the four corner pixels, and
 * each pixel whose red, green and blue all lie within the tolerance of it becomes transparent. Any
 * exception, or an image that cannot be decoded, yields null instead of a Uri.
 */
package com.example.module_dyk_host.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

object CutoutUtils {

    /**
     * 核心算法：智能背景去除
     * 1. 采样图片四个角（假设角落更像背景）
     * 2. 遍历每个像素，计算各通道与背景色的差值
     * 3. 各通道差值都小于容差值的像素设为透明
     * 4. 保存为 PNG
     */
    suspend fun processCutout(context: Context, sourceUri: Uri, tolerance: Int = 30): Uri? = withContext(Dispatchers.IO) {
        // 在 finally 中统一回收
        var decodedBitmap: Bitmap? = null
        // Both bitmaps are tracked here so the finally block recycles them on success, on the
        // early null return and on an exception.
        var outputBitmap: Bitmap? = null
        try {
            // 1. 读取图片（先限制最大尺寸）
            val options = BitmapFactory.Options().apply {
                // Fills outWidth and outHeight without allocating pixel memory.
                inJustDecodeBounds = true
            }
            
            // 读取尺寸
            context.contentResolver.openInputStream(sourceUri)?.use { 
                BitmapFactory.decodeStream(it, null, options) 
            }
            
            val sourceWidth = options.outWidth
            val sourceHeight = options.outHeight
            
            // 计算缩放比例（长边超过 1280 时按比例缩小）
            var scaleDivider = 1
            val maxDimension = maxOf(sourceWidth, sourceHeight)
            if (maxDimension > 1280) {
                // Integer division: a 3000-pixel long side gives 3000 / 1280 = 2, so the decode is
                // about 1500 pixels long and can still exceed 1280.
                scaleDivider = maxDimension / 1280
            }
            
            val decodeOptions = BitmapFactory.Options().apply {
                inSampleSize = scaleDivider
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            
            // A fresh stream is opened because the bounds pass already consumed the first one.
            val originalBitmap = context.contentResolver.openInputStream(sourceUri)?.use {
                BitmapFactory.decodeStream(it, null, decodeOptions)
            }
            decodedBitmap = originalBitmap
            
            if (originalBitmap == null) return@withContext null

            // 2. 准备输出 Bitmap
            val width = originalBitmap.width
            val height = originalBitmap.height
            val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            outputBitmap = resultBitmap
            
            // 3. 采样背景色 (取四个角的平均值)
            // 读取为 IntArray
            val pixels = IntArray(width * height)
            // Row stride is width, so pixel (x, y) sits at index y * width + x; the corner indices
            // below rely on this.
            originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            
            val r1 = Color.red(pixels[0])
            val g1 = Color.green(pixels[0])
            val b1 = Color.blue(pixels[0])
            
            val r2 = Color.red(pixels[width - 1])
            val g2 = Color.green(pixels[width - 1])
            val b2 = Color.blue(pixels[width - 1])
            
            val r3 = Color.red(pixels[(height - 1) * width])
            val g3 = Color.green(pixels[(height - 1) * width])
            val b3 = Color.blue(pixels[(height - 1) * width])
            
            val r4 = Color.red(pixels[width * height - 1])
            val g4 = Color.green(pixels[width * height - 1])
            val b4 = Color.blue(pixels[width * height - 1])
            
            // Averages truncate, e.g. reds 250, 251, 252, 253 sum to 1006 and give 251.
            val avgR = (r1 + r2 + r3 + r4) / 4
            val avgG = (g1 + g2 + g3 + g4) / 4
            val avgB = (b1 + b2 + b3 + b4) / 4
            
            // 4. 遍历像素进行去背景
            for (i in pixels.indices) {
                val pixel = pixels[i]
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                
                // 计算与均值的颜色差异
                // 简单的容差算法：如果某个通道差异过大，就认为不是背景
                // RGB 都在容差范围内 -> 透明
                if (abs(r - avgR) < tolerance && 
                    abs(g - avgG) < tolerance && 
                    abs(b - avgB) < tolerance) {
                    // The test is strict, so with tolerance 30 a channel difference of exactly 30
                    // keeps the pixel; alpha is not compared.
                    pixels[i] = Color.TRANSPARENT
                }
            }
            
            // The edited array goes into the separate output bitmap, leaving the decoded one
            // untouched.
            resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            
            // 5. 保存结果
            val file = File(context.filesDir, "cutout_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { out ->
                resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            
            // Returns a file Uri pointing into filesDir, named with the current time in
            // milliseconds.
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Recycling is done only after compress has written the file, so the returned PNG is
            // unaffected.
            decodedBitmap?.recycle()
            outputBitmap?.recycle()
        }
    }
}
