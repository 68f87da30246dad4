/*
 * Backs a wallpaper detail screen by saving an image to the gallery, or applying it as the home or
 * lock screen wallpaper. The image comes either from the app's assets or from a URL through
 * AllBzImageDownloader. Each public action runs in viewModelScope on the IO dispatcher. Progress
 * is reported only through dialogState, which moves to Downloading or InSetting when work starts
 * and back to None when it ends, whether it succeeds or fails. Results reach the user as toasts,
 * and isFavorite holds a per-page flag map that only updateFavoriteStatus writes.
 */
package com.dorvevo.module_wallpaper_tools.model

import android.app.Application
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.module_wallpaper_tools.status.DialogState
import com.dorvevo.module_wallpaper_tools.utils.AllBzImageDownloader
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val logTag = "WallpaperDetailViewModel"

    /**
     * Created on first use from the application, not from any Context passed to the public
     * methods.
     */
    private val imageDownloader: AllBzImageDownloader by lazy {
        AllBzImageDownloader(getApplication())
    }

    /**
     * One state shared by all actions, so a second call overwrites the first one's state, and
     * whichever finishes first resets it to None.
     */
    private val _dialogState = MutableStateFlow<DialogState>(DialogState.None)
    val dialogState: StateFlow<DialogState> = _dialogState.asStateFlow()

    /**
     * Keys are page indexes; a missing key reads as not favorite, and entries are only ever set to
     * true.
     */
    private val _isFavorite = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    val isFavorite: StateFlow<Map<Int, Boolean>> = _isFavorite.asStateFlow()

    /**
     * 下载并保存图片
     */
    fun downloadAndSaveImage(
        context: Context,
        url: String,
        isAsset: Boolean = false

    ) {
        // Set before the coroutine starts, so the dialog state changes on the caller's thread at
        // once.
        _dialogState.value = DialogState.Downloading
        viewModelScope.launch(Dispatchers.IO) {
            val isGif = url.endsWith(".gif", ignoreCase = true)
            val fileName = imageDownloader.generateImageFileName(if (isGif) "gif" else "jpg")
            // Holds the Downloading state for at least half a second before any reading or saving
            // starts.
            delay(500)

            if (isAsset) {
                try {
                    val assetPath = url.substringAfter("file:///android_asset/")
                    // use closes the asset stream once saving returns or throws.
                    context.assets.open(assetPath).use { inputStream: InputStream ->
                        if (!isGif) {
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            imageDownloader.saveBitmapToGallery(bitmap, fileName)
                        } else {
                            // GIF 保存逻辑
                            imageDownloader.saveGifToGallery(inputStream,fileName)
                        }
                    }
                    _dialogState.value = DialogState.None

                } catch (e: Exception) {
                    _dialogState.value = DialogState.None
                    // Only the toast and the log move to the main thread; the state was already
                    // cleared on IO.
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("读取失败: ${e.message}")
                        Log.d("TAG", "downloadAndSaveImage: $e")
                    }
                }
            } else {
                // The dialog is cleared inside onSuccess or onError rather than after this call
                // returns.
                imageDownloader.downloadImage(
                    url = url,
                    isGif = isGif,
                    onStart = {  },
                    onSuccess = { drawable ->
                        if (drawable is BitmapDrawable && !isGif) {
                            imageDownloader.saveBitmapToGallery(drawable.bitmap, fileName)
                        } else if (isGif) {
                            // For GIFs the decoded drawable is ignored and the URL is handed to
                            // downloadAndSaveGif instead; a non-bitmap drawable for a non-GIF
                            // saves nothing, but the dialog is still cleared.
                            imageDownloader.downloadAndSaveGif(url, fileName)
                        }
                        _dialogState.value = DialogState.None
                    },
                    onError = {
                        _dialogState.value = DialogState.None
                        ToastUtils.showShort("下载失败")
                    }
                )
            }
        }
    }

    private fun updateFavoriteStatus(pageIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // An index already marked true needs no new map and no new emission.
            if (_isFavorite.value[pageIndex] == true) return@launch
            // A fresh copy is assigned so the StateFlow sees a map unequal to the old one and
            // emits it.
            _isFavorite.value = _isFavorite.value.toMutableMap().apply {
                put(pageIndex, true)
            }
        }
    }

    fun setAsWallpaper(context: Context, imageUrl: String, isAsset: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            _dialogState.value = DialogState.InSetting
            try {
                // Both sources yield null on failure; the elvis below turns null into an
                // exception, so the catch clears the dialog and shows the failure toast.
                val bitmap =
                    if (isAsset) getBitmapFromAssets(context, imageUrl) else imageDownloader.downloadBitmap(imageUrl)
                bitmap?.let {
                    // The wallpaper is set on this IO thread, since the write blocks, and then the
                    // dialog is cleared on the main thread.
                    setBitmapAsWallpaper(it)
                    withContext(Dispatchers.Main) {
                        _dialogState.value = DialogState.None
                    }
                } ?: throw Exception("Bitmap loading failed")
            } catch (e: Exception) {
                _dialogState.value = DialogState.None
                Log.d(logTag, "setAsWallpaper 设置桌面壁纸失败: ${e.message}")
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("设置壁纸失败")
                }
            }
        }
    }

    private fun setBitmapAsWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(getApplication())
        try {
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM limits
            // the change to the home screen.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            ToastUtils.showShort("桌面壁纸设置成功")
        } catch (e: Exception) {
            Log.d(logTag, "setBitmapAsWallpaper 设置桌面壁纸失败: ${e.message}")
            ToastUtils.showShort("桌面设置壁纸失败")
        }
    }

    fun setAsLockScreenWallpaper(context: Context, imageUrl: String, isAsset: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            _dialogState.value = DialogState.InSetting
            try {
                val bitmap =
                    if (isAsset) getBitmapFromAssets(context, imageUrl) else imageDownloader.downloadBitmap(imageUrl)
                bitmap?.let {
                    setBitmapAsLockScreenWallpaper(it)
                    withContext(Dispatchers.Main) {
                        _dialogState.value = DialogState.None
                    }
                } ?: throw Exception("Bitmap loading failed")
            } catch (e: Exception) {
                _dialogState.value = DialogState.None
                Log.d(logTag, "setAsLockScreenWallpaper 设置锁屏壁纸失败: ${e.message}")
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("设置锁屏壁纸失败")
                }
            }
        }
    }

    private fun setBitmapAsLockScreenWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(getApplication())
        try {
            // FLAG_LOCK applies the bitmap to the lock screen only, leaving the home screen
            // wallpaper as it is.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            ToastUtils.showShort("锁屏壁纸设置成功")
        } catch (e: Exception) {
            Log.d(logTag, "setBitmapAsLockScreenWallpaper 设置锁屏壁纸失败: ${e.message}")
            ToastUtils.showShort("设置锁屏壁纸失败")
        }
    }


    private fun getBitmapFromAssets(context: Context, assetPath: String): Bitmap? {
        return try {
            val path = assetPath.substringAfter("file:///android_asset/")
            context.assets.open(path).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            Log.e(logTag, "从 assets 加载失败: ${e.message}")
            // The null return makes both setAs callers throw "Bitmap loading failed" and show
            // their own toast as well as this log.
            null
        }
    }

    /**
     * Only resets the state; any running download or wallpaper job keeps going and clears it again
     * when done.
     */
    fun dismissDialog() {
        _dialogState.value = DialogState.None
    }
}
