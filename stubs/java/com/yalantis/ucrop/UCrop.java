/**
 * Stand-in for uCrop (not served on Maven Central): builds the Intent for {@link UCropActivity},
 * which crops one image with Android's Bitmap API and writes it to the destination Uri. The result
 * Intent carries the extras PictureSelector's Crop class reads (output Uri, size, offset, ratio).
 * Only the first source is cropped (the app crops one picked image at a time).
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    /** The engine of the crop started last; the crop screen reads it (an engine can't travel in an Intent). */
    static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(extras), requestCode);
    }

    /**
     * Crop screen options. The crop screen uses the aspect ratio, free-style resizing, frame, grid,
     * circle layer and the skip rules; the others (bottom controls, zoom, drag-to-centre, output
     * folder and multi-crop rules) belong to controls and modes this simple screen does not have.
     */
    public static class Options {

        static final String ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
        static final String ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String FREE_STYLE = "com.yalantis.ucrop.FreeStyleCrop";
        static final String SHOW_FRAME = "com.yalantis.ucrop.ShowCropFrame";
        static final String SHOW_GRID = "com.yalantis.ucrop.ShowCropGrid";
        static final String CIRCLE = "com.yalantis.ucrop.CircleDimmedLayer";
        static final String SKIP_MIME_TYPES = "com.yalantis.ucrop.SkipCropMimeType";
        static final String FORBID_GIF_WEBP = "com.yalantis.ucrop.ForbidCropGifWebp";

        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_X, x);
            bundle.putFloat(ASPECT_Y, y);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(FREE_STYLE, enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(SHOW_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(SHOW_GRID, show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(CIRCLE, circle);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray(SKIP_MIME_TYPES, mimeTypes);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean(FORBID_GIF_WEBP, forbid);
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void setCropOutputPathDir(String dir) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }
    }
}
