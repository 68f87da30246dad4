package com.dorvevo.module_wallpaper_tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorvevo.common.DownBitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Fetches an image and saves it where the gallery shows it; call it off the main thread. */
public class ImageDownloader {
    /** The image at url; null when the answer is not an image. */
    public static Bitmap getBitmapFromUrl(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Saves the bitmap as Download/name.jpg, adds it to the media store and tells the user where. */
    public static File saveBitmapToGallery(Context context, Bitmap bitmap, String name) throws IOException {
        return DownBitmap.saveBitmap2File(context, bitmap, name, ".jpg");
    }
}
