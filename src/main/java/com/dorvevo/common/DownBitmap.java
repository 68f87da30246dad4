package com.dorvevo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownBitmap {
    /**
     * Writes the bitmap into Download/ as name + suffix (name null: the current time), adds it to
     * the media store and tells the user where it is. Returns the file.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String name, String suffix) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, (name == null ? String.valueOf(System.currentTimeMillis()) : name) + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(suffix.equalsIgnoreCase(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toaster.show("图片已保存到" + file.getAbsolutePath());
        return file;
    }
}
