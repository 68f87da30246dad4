/*
 * Creates Retrofit service proxies from one OkHttp builder and one Moshi instance, both set up in
 * init. Each createRequest call then builds a new Retrofit and OkHttpClient for the base URL it is
 * given.
 */
package com.dorvevo.module_wallpaper_tools.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ServiceCreator {

    /**
     * 连接超时时长
     */
    private const val CONNECT_TIMEOUT: Long = 30

    /**
     * 读取超时时长
     */
    private const val READ_TIMEOUT: Long = 10

    /**
     * Kept as a builder rather than a client, so every build() yields a new client with these
     * timeouts.
     */
    private val okHttpClientBuilder: OkHttpClient.Builder
    private val moshi: Moshi

    init {
        okHttpClientBuilder = OkHttpClient().newBuilder().apply {
            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        }

        moshi = Moshi.Builder().apply {
            add(KotlinJsonAdapterFactory())
        }.build()
    }

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so callers must pass
     * one.
     */
    fun <T> createRequest(serviceClass: Class<T>, baseUrl: String): T {
        return createRetrofit(baseUrl = baseUrl).create(serviceClass)
    }

    /**
     * Reified shortcut, for example createRequestApi<WallpaperService>(url), that passes the class
     * of T.
     */
    inline fun <reified T> createRequestApi(baseUrl: String): T {
        return createRequest(T::class.java, baseUrl)
    }

    /**
     * 创建Retrofit的方法
     */
    private fun createRetrofit(baseUrl: String) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
