package com.dorvevo.module_wallpaper_tools.utils;

public class HpVideoRingUtil {
    /** The video-wallpaper list: an array of categories, each with its videos under "sub". */
    public static final String HTTPS_URL = "https://static.app-host.example/video/hpVideoRing.json";
    /** The list as last downloaded; "" until then. */
    public static String jsonData = "";
}
