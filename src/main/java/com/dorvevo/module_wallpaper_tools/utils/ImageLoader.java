/*
 * Wraps Glide's target callbacks into a two-method interface, so callers get either the decoded
 * Bitmap or an exception. The request is tied to the given context through Glide.with.
 */
package com.dorvevo.module_wallpaper_tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

/** Loads an image URL into a Bitmap with Glide; the callback is called on the main thread. */
public class ImageLoader {

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onError(Exception e);
    }

    public static void getBitmapFromUrl(Context context, String url, BitmapCallback callback) {
        // CustomTarget's no-argument constructor asks Glide for the image at its original size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Glide passes no exception here, so an IOException naming the url stands in for
                // the cause.
                callback.onError(new IOException("cannot load " + url));
            }

            // Left empty: the bitmap went to the callback, and this target holds no reference to
            // drop.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
