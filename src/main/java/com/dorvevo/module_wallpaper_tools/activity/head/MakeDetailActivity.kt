/*
 * Shows the editing screen for one image picked earlier and saves the edited bitmap to the
 * gallery. The go helper puts the image resource id and tab index into the intent, receiveExtra
 * reads them back in onCreate, and they pass unchanged into MakeDetailScreen. Saving first goes
 * through a gallery permission request and then a reward video ad. Only inside the ad callback is
 * a jpg file name generated and the bitmap written by the downloader.
 */
package com.dorvevo.module_wallpaper_tools.activity.head

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.activity.head.composeui.MakeDetailScreen
import com.dorvevo.module_wallpaper_tools.ui.theme.JetGIFAppTheme
import com.dorvevo.module_wallpaper_tools.utils.AllBzImageDownloader as HeadImageDownloader

class MakeDetailActivity : AppCompatActivity() {
    
    /**
     * Both values fall back to 0 when the intent lacks the extra, for example if the activity is
     * started without go.
     */
    private var imageResId: Int = 0
    private var selectedTabIndex: Int = 0
    private lateinit var composeView: ComposeView
    private lateinit var imageDownloader: HeadImageDownloader

    companion object {
        private const val IMAGE_RES_ID = "image_res_id"
        private const val SELECTED_TAB_INDEX = "selected_tab_index"

        fun go(context: Context, imageResId: Int, selectedTabIndex: Int) {
            val intent = Intent(context, MakeDetailActivity::class.java)
            intent.putExtra(IMAGE_RES_ID, imageResId)
            intent.putExtra(SELECTED_TAB_INDEX, selectedTabIndex)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.wallpaper_tools_activity_make_detail)
        // Must come before inflateCompose, which reads imageResId and selectedTabIndex. Before
        // this call both are still 0.
        receiveExtra()
        initViewId()
        inflateCompose()
    }

    private fun receiveExtra() {
        imageResId = intent.getIntExtra(IMAGE_RES_ID, 0)
        selectedTabIndex = intent.getIntExtra(SELECTED_TAB_INDEX, 0)
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById<FrameLayout>(R.id.bannerContainer))
        // Assigned here so that the lateinit field is already set before any save click can reach
        // it.
        imageDownloader = HeadImageDownloader(this)
        composeView = findViewById(R.id.makeDetailActivity_compose_view)
    }
    
    private fun inflateCompose() {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            JetGIFAppTheme {
                MakeDetailScreen(
                    imageResId = imageResId,
                    selectedTabIndex = selectedTabIndex,
                    onBackClick = {
                        finish()
                    },
                    onSaveClick = { bitmap ->
                        // 保存功能
                        JtXXPermissions.requestGallery(this) {
                            // Runs from the permission request's callback. The save itself happens
                            // only in this ad helper's callback, so it depends on both helpers
                            // invoking their lambdas.
                            AdUtils.loadCountRewardVideoAd(this) {
                                val fileName = imageDownloader.generateImageFileName("jpg")
                                imageDownloader.saveBitmapToGallery(bitmap, fileName)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
