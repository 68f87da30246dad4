package com.dorvevo.module_wallpaper_tools.network.url

// 基础 URL
const val BASE_URL = "https://static.wallpaper-tools.example/app-static/"
