/*
 * Builds one Retrofit instance on first access of the object, sending calls through a shared
 * OkHttp client and decoding JSON with Gson.
 */
package com.dorvevo.module_wallpaper_tools.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.torvato.lib_base.constant.AppConfig

// Retrofit 请求工具类
object RetrofitClient {
    private const val BASE_URL =
        "https://app-api.wallpaper.example/prod/app/"
    val retrofit: Retrofit
    /**
     * callTimeout caps the whole call, retries included, at 10 seconds; redirects are not
     * followed.
     */
    private val okHttpClient:OkHttpClient = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)//请求超时时间为10秒。
        .connectTimeout(10, TimeUnit.SECONDS)//连接超时时间为10秒。
        .readTimeout(10, TimeUnit.SECONDS)//读取超时时间为10秒。
        .writeTimeout(10, TimeUnit.SECONDS)//写入超时时间为10秒
        .retryOnConnectionFailure(true)//连接失败时重试
        .followRedirects(false)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        .build()
    /**
     * Must stay below okHttpClient: initializers run in declaration order, so okHttpClient has to
     * be declared above this block.
     */
    init {
        retrofit =Retrofit.Builder()
            .baseUrl(AppConfig.serverUrl(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())// Gson转换工厂
            .client(okHttpClient)
            .build()
    }
}
