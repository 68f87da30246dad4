/*
 * Declares one Retrofit GET, resolved against the base URL, that returns decoded wallpapers.
 */
package com.dorvevo.module_wallpaper_tools.network.service

import com.dorvevo.module_wallpaper_tools.entity.Wallpaper
import retrofit2.http.GET

interface WallpaperService {
    @GET("图片类/110壁纸/110壁纸.json")
    suspend fun fetchWallpaper(): List<Wallpaper>
}
