/*
 * Exposes one ApiService, built from RetrofitClient's Retrofit the first time it is used.
 */
package com.dorvevo.module_wallpaper_tools.net

object ApiClient {
    private val api: ApiService by lazy { RetrofitClient.retrofit.create(ApiService::class.java) }

    fun getAppApi(): ApiService = api
}
