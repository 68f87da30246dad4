/*
 * Exposes a suspending wallpaper-list fetch backed by a Retrofit service proxy.
 */
package com.dorvevo.module_wallpaper_tools.network

import com.torvato.lib_base.constant.AppConfig
import com.dorvevo.module_wallpaper_tools.entity.Wallpaper
import com.dorvevo.module_wallpaper_tools.network.service.WallpaperService
import com.dorvevo.module_wallpaper_tools.network.url.BASE_URL

class AppNetwork {
    /**
     * Built once per AppNetwork instance, so each instance owns its own Retrofit and OkHttpClient.
     */
    private val wallpaperService = ServiceCreator.createRequest(WallpaperService::class.java, baseUrl = AppConfig.serverUrl(BASE_URL))

    suspend fun fetchWallpaper(): List<Wallpaper> = wallpaperService.fetchWallpaper()
}
