package com.dorvevo.module_wallpaper_tools.activity.allbizi

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/** Hosts ClassifyPage; a wallpaper opens the detail pager on the list it was picked from. */
class ClassifyActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ClassifyPage { wallpapers, index -> WallpaperDetailActivity.go(this, wallpapers, index) }
        }
    }
}
