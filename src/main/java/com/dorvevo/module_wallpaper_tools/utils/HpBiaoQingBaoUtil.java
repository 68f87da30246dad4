package com.dorvevo.module_wallpaper_tools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.torvato.lib_base.constant.AppConfig;

import java.io.ByteArrayOutputStream;

public class HpBiaoQingBaoUtil {
    /** Where the emoji images of assets/bqb.json are. */
    public static String HTTPS_URL_PREFIX = AppConfig.serverUrl("https://static.app-host.example/bqb/");
    /** Where the picture backgrounds of assets/emoticonTmp.json are. */
    public static String HTTPS_URL_PREFIX2 = AppConfig.serverUrl("https://static.app-host.example/emoticon/");
    /** The text-to-image API server. */
    public static String HTTP_SERVER_URL = AppConfig.serverUrl("https://api.app-host.example");

    /** Decodes a base64 image, with or without a "data:image/...;base64," prefix; null if it isn't one. */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The image as base64 PNG, without a prefix. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
