/*
 * Shows a Compose wallpaper detail screen built from a list of image URLs, a start index and an
 * integer image source, all passed in the launching intent. Callers start it through go, which
 * packs the three extras, and the lazy properties unpack them on first use inside the composition.
 * onCreate must set the layout before initViewId looks up the ComposeView that inflateCompose then
 * fills. Screen callbacks go to the view model to set the desktop or lock-screen wallpaper, and
 * downloads first pass through a rewarded-ad step and a gallery permission request.
 */
package com.dorvevo.module_wallpaper_tools.activity.allbizi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.model.WallpaperDetailViewModel

class WallpaperDetailActivity : AppCompatActivity() {

    private lateinit var composeView: ComposeView

    private val wallpaperUrls: List<String> by lazy {
        // The !! makes a missing extra throw on first access, so the activity must be started
        // through go or with this extra set.
        intent.getStringArrayListExtra(WALLPAPER_URLS)!!
    }

    private val wallpaperIndex: Int by lazy {
        intent.getIntExtra(WALLPAPER_INDEX, 0)
    }

    /**
     * Used below as a flag: any nonzero value passes true to each view model call, and 0 passes
     * false.
     */
    private val imageSource: Int by lazy {
        intent.getIntExtra(IMAGE_SOURCE, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.wallpaper_tools_activity_wallpaper_detail)
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
        composeView = findViewById(R.id.wallpaperDetail_composeView)
    }

    private fun inflateCompose() {
        // Ties disposal of the composition to this activity's lifecycle reaching destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        composeView.setContent {
            val context = LocalContext.current
            // viewModel() scopes the instance to this activity, so it survives configuration
            // changes.
            val wallpaperDetailViewModel: WallpaperDetailViewModel = viewModel()

            WallpaperDetailScreen(
                wallpaperDetailViewModel = wallpaperDetailViewModel,
                wallpapers = wallpaperUrls,
                wallpaperIndex = wallpaperIndex,
                imageSource = imageSource,
                onBackPress = {
                    finish()
                },
                onSetDesktopWallpaper = { wallpaperUrl ->
                    wallpaperDetailViewModel.setAsWallpaper(context, wallpaperUrl, imageSource != 0)
                },
                onSetLockWallpaper = { wallpaperUrl ->
                    wallpaperDetailViewModel.setAsLockScreenWallpaper(context, wallpaperUrl, imageSource != 0)
                },
                onFavoriteClick = { wallpaperUrl, _ ->

                },
                onDownloadClick = { wallpaperUrl ->
                    AdUtils.loadCountRewardVideoAd(this@WallpaperDetailActivity){
                        // Saving runs only inside the permission callback, which itself runs only
                        // inside the ad callback.
                        JtXXPermissions.requestGallery(this@WallpaperDetailActivity) {
                            wallpaperDetailViewModel.downloadAndSaveImage(context, wallpaperUrl, imageSource != 0)
                        }
                    }
                }
            )
        }
    }

    companion object {
        private val WALLPAPER_URLS = "wallpaper_urls"
        private val WALLPAPER_INDEX = "wallpaper_index"
        private val IMAGE_SOURCE = "image_source"

        /**
         * The list is copied into an ArrayList because putStringArrayListExtra requires that type.
         */
        fun go(context: Context, wallpaperUrls: List<String>, wallpaperIndex: Int, imageSource: Int = 0) {
            val intent = Intent(context, WallpaperDetailActivity::class.java)
            intent.putStringArrayListExtra(WALLPAPER_URLS, ArrayList(wallpaperUrls))
            intent.putExtra(WALLPAPER_INDEX, wallpaperIndex)
            intent.putExtra(IMAGE_SOURCE, imageSource)
            context.startActivity(intent)
        }
    }
}
