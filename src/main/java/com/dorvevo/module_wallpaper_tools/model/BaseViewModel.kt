package com.dorvevo.module_wallpaper_tools.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The photos-to-GIF screen's model: currentType picks the GIF size (an index into the screen's
 * width/height tables).
 */
class BaseViewModel : ViewModel() {
    val currentType = MutableLiveData<Int>()
}
