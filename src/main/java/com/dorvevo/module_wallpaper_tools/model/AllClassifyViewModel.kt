/*
 * Fetches every wallpaper category and publishes it as UI state. fetchAllWallpapers runs the
 * request on the IO dispatcher, turns the response into matching title and image-URL lists, and
 * writes error, empty or success into one StateFlow that starts as loading.
 */
package com.dorvevo.module_wallpaper_tools.model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvato.lib_base.constant.AppConfig
import com.dorvevo.module_wallpaper_tools.network.AppNetwork
import com.dorvevo.module_wallpaper_tools.ui.lce.AppNoContent
import com.dorvevo.module_wallpaper_tools.ui.lce.AppUiError
import com.dorvevo.module_wallpaper_tools.ui.lce.AppUiLoading
import com.dorvevo.module_wallpaper_tools.ui.lce.AppUiState
import com.dorvevo.module_wallpaper_tools.ui.lce.AppUiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AllClassifyViewModel : ViewModel() {
    private val appNetwork: AppNetwork by lazy { AppNetwork() }

    /**
     * On success it holds titles and per-title URL lists at matching indexes, so titles[i] labels
     * imgs[i].
     */
    private val _allWallpaper: MutableStateFlow<AppUiState<Pair<List<String?>, List<List<String>>>>> = MutableStateFlow(AppUiLoading)
    val allWallpaper: StateFlow<AppUiState<Pair<List<String?>, List<List<String>>>>> = _allWallpaper.asStateFlow()

    fun fetchAllWallpapers() {
        viewModelScope.launch (Dispatchers.IO){
            // The single-emission flow lets catch turn a fetchWallpaper failure into AppUiError;
            // catch only sees upstream exceptions, so one thrown inside collect is not caught
            // here.
            flow {
                emit(appNetwork.fetchWallpaper())
            }.catch { e ->
                Log.e("NetRequest", "壁纸数据请求异常: ${e.message}", e)
                _allWallpaper.value = AppUiError(e)
            }.collect { result ->
                val titles = result.map { it.title }
                // Example: two categories with three and one items give titles of size 2 and imgs
                // [[u1,u2,u3],[u4]], each URL made by AppConfig.serverUrl.
                val imgs = result.map { it.sub.map { sub -> AppConfig.serverUrl(sub.img) } }
                // An empty response is published as AppNoContent rather than as a success with
                // empty lists.
                _allWallpaper.value = if (result.isEmpty()) AppNoContent("当前无内容") else AppUiSuccess(titles to imgs)
            }
        }
    }
}
