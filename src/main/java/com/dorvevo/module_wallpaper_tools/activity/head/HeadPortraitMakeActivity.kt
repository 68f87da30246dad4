/*
 * Hosts a Compose screen inside an XML layout that also holds a banner ad. onCreate sets the
 * layout, loads the banner into its container and binds the ComposeView, then sets the screen. The
 * screen's back callback finishes the activity, and its detail callback opens MakeDetailActivity
 * with the chosen image resource and tab index. The banner is released in onDestroy.
 */
package com.dorvevo.module_wallpaper_tools.activity.head

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_wallpaper_tools.R
import com.dorvevo.module_wallpaper_tools.activity.head.composeui.HeadPortraitMakeScreen

class HeadPortraitMakeActivity : AppCompatActivity() {
    
    private lateinit var composeView: ComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.wallpaper_tools_activity_head_make)
        // Must follow setContentView because both lookups use findViewById, and inflateCompose
        // needs composeView assigned here.
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById<FrameLayout>(R.id.bannerContainer))
        composeView = findViewById(R.id.headPortraitMakeActivity_compose_view)
    }
    
    private fun inflateCompose() {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            HeadPortraitMakeScreen(
                onBackClick = {
                    finish()
                },
                onDetailClick = { imageResId, selectedTabIndex ->
                    // 跳转到详细制作页面
                    MakeDetailActivity.go(this, imageResId, selectedTabIndex)
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
