/*
 * Generic response envelope; Gson fills data with the endpoint's typed payload.
 */
package com.dorvevo.module_wallpaper_tools.net.data

data class BaseBean<out T>(
    val data: T
)
