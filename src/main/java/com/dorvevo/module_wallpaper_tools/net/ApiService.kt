/*
 * Declares suspend Retrofit calls for wallpaper categories and paged wallpapers; each sends
 * pkg_name as a query and gets a Gson-parsed BaseBean envelope whose data holds the payload.
 */
package com.dorvevo.module_wallpaper_tools.net

import com.dorvevo.module_wallpaper_tools.net.data.AllResourceBean
import com.dorvevo.module_wallpaper_tools.net.data.BaseBean
import com.dorvevo.module_wallpaper_tools.net.data.SpecificBean
import com.dorvevo.module_wallpaper_tools.net.data.SpecificSubBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Suspend calls returning a body type throw HttpException on a non-2xx status, so callers need a
 * coroutine and a try/catch.
 */
interface ApiService {
    /**
     * 获取所有壁纸资源类型
     */
    @GET("static/category")
    suspend fun AllResourceType(@Query("pkg_name") pkg_name: String): BaseBean<List<AllResourceBean>>

    /**
     * 获取特定壁纸资源类型
     */
    @GET("static/category")
    suspend fun SpecificType(
        @Query("pkg_name") pkg_name: String,
        @Query("category_id") category_id: String
    ): BaseBean<List<SpecificBean>>

    /**
     * 按分类分页获取壁纸资源
     */
    @GET("statics/category")
    suspend fun SpecificSubType(
        @Query("pkg_name") pkg_name: String,
        @Query("category_id") category_id: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<SpecificSubBean>
}
