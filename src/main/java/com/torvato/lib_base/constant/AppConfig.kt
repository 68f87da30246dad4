package com.torvato.lib_base.constant

object AppConfig {
    const val APPLICATION_ID = "com.example.module_lzq_haibaohome2536"

    /** The distribution channel; "WDJ" and "BD" hide the banner containers. */
    const val APP_UMENG_CHANNEL = "official"

    const val IS_DEBUG = false

    /** True: the privacy page is the bundled assets/privacyPolicy.html instead of [PRIVACY_URL]. */
    @JvmField
    var IS_OFFLINE = true

    /**
     * The one server setting: the address ("http://127.0.0.1:8080") of the server that answers every
     * URL of the app. Null keeps each URL's own host.
     */
    @JvmField
    var SERVER_ADDRESS: String? = null

    /** [url] with its scheme and host replaced by [SERVER_ADDRESS] when that is set. */
    @JvmStatic
    fun serverUrl(url: String): String =
        SERVER_ADDRESS?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    val PRIVACY_URL: String
        get() = serverUrl("https://static.app-host.example/privacyPolicy.html")
}
