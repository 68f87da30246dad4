/*
 * Shows one wallpaper image from a URL and lets the user save it to the gallery, set it as the
 * home wallpaper, or set it as the lock-screen wallpaper. The URL reaches mUrl through ARouter
 * injection in initView, which runs before Glide loads it and before any button can use it. Each
 * button starts a coroutine on Dispatchers.IO that fetches the image into the shared bitmap field.
 * The download button then saves it through ImageDownloader, while the two set buttons pass it to
 * WallpaperManager and return to Main to show a toast and close the loading dialog.
 */
package com.dorvevo.module_wallpaper_tools.activity

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.JtXXPermissions
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.databinding.WallpaperToolsActivityPictureDetailsBinding
import com.dorvevo.module_wallpaper_tools.utils.ImageDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.leefeng.promptlibrary.PromptDialog
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

class SettingWallPagerActivity : BaseMvvmActivity<WallpaperToolsActivityPictureDetailsBinding, BaseViewModel>() {
    
    /**
     * Stays empty unless injection finds a non-null "mUrl" string in the intent extras.
     */
    var mUrl = ""
    /**
     * Created in initView before the listeners are attached, so the click handlers can use it.
     */
    lateinit var baseLoadProgressDialog: PromptDialog
    override fun initLayout(): Int {
        return R.layout.wallpaper_tools_activity_picture_details
    }
    /**
     * All three buttons write to this field, and each fetch replaces the previous image.
     */
    private var bitmap: Bitmap? = null

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION ,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // This must come before the Glide load below; otherwise Glide would load the empty default
        // instead of the injected URL.
        ARouter.getInstance().inject(this);
        baseLoadProgressDialog = PromptDialog(this)
        Glide.with(this).load(mUrl).into(binding.detailPager)
        binding.pictureJsDownload.setOnClickListener {
            // The download and save run only inside this callback, after the gallery permission
            // request.
            JtXXPermissions.requestGallery(this){
                // This catches every Exception, so a failed fetch or save ends in a toast instead
                // of escaping the coroutine.
                GlobalScope.launch(Dispatchers.IO) { try {
                        bitmap =  ImageDownloader.getBitmapFromUrl(mUrl)
                        // A random UUID name means repeated saves of the same image never share a
                        // file name.
                        ImageDownloader.saveBitmapToGallery(this@SettingWallPagerActivity,bitmap!!, UUID.randomUUID().toString())
                }catch (e:java.lang.Exception){
                    Log.e("TAG", "initView: $e", )
                    ToastUtils.showShort("下载失败,请重试");
                } }
            }
        }
        // 设置壁纸
        binding.setWallpaper.setOnClickListener {
            baseLoadProgressDialog.showLoading("请稍等...")
            // getBitmap blocks on the network, so it runs on the IO dispatcher and never on the
            // main thread.
            GlobalScope.launch(Dispatchers.IO) { try {
                    getBitmap()
                    Log.e("TAG", "initListener() returned: $bitmap", )
                    if (bitmap != null){
                        Log.e("TAG", "initListener() returned: $bitmap", )
                        WallpaperManager.getInstance(this@SettingWallPagerActivity).setBitmap(bitmap)
                        // The toast and the dialog dismissal run on Main after the wallpaper has
                        // been set.
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort("壁纸设置成功");
                            baseLoadProgressDialog.dismiss()
                        }
                    }
            } catch (e: IOException) {
                // Only IOException is caught here, and that includes the "not an image" case
                // thrown by getBitmap.
                e.printStackTrace()
                ToastUtils.showShort("壁纸设置失败");
                baseLoadProgressDialog.dismiss()
            } }

        }
        // 设置锁屏
        binding.setScreen.setOnClickListener {
            baseLoadProgressDialog.showLoading("请稍等...")
            GlobalScope.launch(Dispatchers.IO) { try {
                    getBitmap()
                    if (bitmap != null){
                        // A null crop uses the whole bitmap, true allows backup, and FLAG_LOCK
                        // changes only the lock screen.
                        WallpaperManager.getInstance(this@SettingWallPagerActivity).setBitmap(bitmap,null,true,WallpaperManager.FLAG_LOCK)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort("已设置，部分主题不支持更换锁屏壁纸，可能造成设置锁屏失败")
                            baseLoadProgressDialog.dismiss()
                        }
                    }
            } catch (e: IOException) {
                e.printStackTrace()
                // Unlike the home-wallpaper handler, this handler shows no failure toast and only
                // closes the dialog.
                baseLoadProgressDialog.dismiss()
            } }

        }

    }
    override fun initBR(): Int {
        return 0
    }

    /**
     * This is a blocking network read, so it is only called inside IO coroutines. It throws an
     * IOException if the stream cannot be decoded.
     */
    fun getBitmap(){

        val url = URL(mUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.doInput = true
        conn.connect()
        try {
            // The use call closes the stream even if decoding throws, and the finally block then
            // disconnects.
            bitmap = conn.inputStream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("not an image: $mUrl")
        } finally {
            conn.disconnect()
        }
    }
}
