/*
 * A Glide transformation that centre-crops to the target size and then rounds the result's
 * corners. Equality, hash and disk-cache key all depend on the radius, so transforms with
 * different radii are cached apart.
 */
package com.dorvevo.module_wallpaper_tools.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops the picture to the view and rounds its corners by the given dp. */
public class GlideRoundTransform extends CenterCrop {
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converted with the system density and truncated to whole pixels: 8 dp at density 2.75
        // gives 22 px.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, super.transform(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The same class name and radius that equals compares, so equal transforms share cached
        // results.
        messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}
