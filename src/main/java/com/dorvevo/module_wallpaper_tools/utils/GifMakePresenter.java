package com.dorvevo.module_wallpaper_tools.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes an animated GIF of pictures, off the main thread: each picture is fitted into
 * width x height on white, its colours are reduced (ordered dither) to a fixed 256-colour palette
 * of 3 bits red, 3 green and 2 blue, and the frames are LZW-coded into Download/fileName under the
 * external storage. The view hears the outcome on the main thread.
 */
public class GifMakePresenter {
    private static final int[] BAYER = {0, 8, 2, 10, 12, 4, 14, 6, 3, 11, 1, 9, 15, 7, 13, 5};
    private final IGifMakeView view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GifMakePresenter(IGifMakeView view) {
        this.view = view;
    }

    /**
     * paths are file paths or content/file Uri strings, in frame order; each frame shows for
     * delayMs (GIF keeps hundredths of a second). once: play the frames one time instead of looping.
     */
    public void createGif(Activity activity, String fileName, int delayMs, int width, int height, List<String> paths, boolean once) {
        Context context = activity.getApplicationContext();
        List<String> frames = new ArrayList<>(paths);
        new Thread(() -> {
            File dir = new File(Environment.getExternalStorageDirectory(), "Download");
            File file = new File(dir, fileName);
            boolean written = false;
            try {
                dir.mkdirs();
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                    writeGif(context, out, frames, delayMs, width, height, once);
                }
                written = true;
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
            boolean result = written;
            handler.post(() -> view.finishCreate(result));
        }).start();
    }

    private static void writeGif(Context context, OutputStream out, List<String> paths, int delayMs, int width, int height, boolean once) throws IOException {
        if (paths.isEmpty()) {
            throw new IOException("no pictures");
        }
        out.write("GIF89a".getBytes(StandardCharsets.US_ASCII));
        writeShort(out, width);
        writeShort(out, height);
        out.write(new byte[]{(byte) 0xF7, 0, 0});   // a global table of 256 colours
        for (int i = 0; i < 256; i++) {
            out.write(new byte[]{(byte) ((i >> 5) * 255 / 7), (byte) ((i >> 2 & 7) * 255 / 7), (byte) ((i & 3) * 255 / 3)});
        }
        if (!once) {
            out.write(new byte[]{0x21, (byte) 0xFF, 11});
            out.write("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
            out.write(new byte[]{3, 1, 0, 0, 0});   // loop for ever
        }
        int[] pixels = new int[width * height];
        byte[] indexes = new byte[width * height];
        for (String path : paths) {
            Bitmap frame = frame(context, path, width, height);
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            frame.recycle();
            for (int i = 0; i < pixels.length; i++) {
                float dither = (BAYER[(i / width & 3) * 4 + (i % width & 3)] + 0.5f) / 16 - 0.5f;
                int p = pixels[i];
                indexes[i] = (byte) (level(p >> 16 & 0xFF, 7, dither) << 5 | level(p >> 8 & 0xFF, 7, dither) << 2 | level(p & 0xFF, 3, dither));
            }
            out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
            writeShort(out, Math.round(delayMs / 10f));
            out.write(new byte[]{0, 0, 0x2C, 0, 0, 0, 0});
            writeShort(out, width);
            writeShort(out, height);
            out.write(new byte[]{0, 8});
            byte[] data = new Lzw().encode(indexes);
            for (int at = 0; at < data.length; at += 255) {
                int n = Math.min(255, data.length - at);
                out.write(n);
                out.write(data, at, n);
            }
            out.write(0);
        }
        out.write(0x3B);
    }

    /** The palette step (0..steps) nearest to value plus a dither offset of up to half a step. */
    private static int level(int value, int steps, float dither) {
        return Math.max(0, Math.min(steps, Math.round(value * steps / 255f + dither)));
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write(value >> 8 & 0xFF);
    }

    /** The picture fitted into the middle of a white width x height frame. */
    private static Bitmap frame(Context context, String path, int width, int height) throws IOException {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap picture;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            picture = BitmapFactory.decodeStream(in, null, options);
        }
        if (picture == null) {
            throw new IOException("not a picture: " + path);
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        float scale = Math.min(width / (float) picture.getWidth(), height / (float) picture.getHeight());
        float w = picture.getWidth() * scale;
        float h = picture.getHeight() * scale;
        canvas.drawBitmap(picture, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        picture.recycle();
        return frame;
    }

    /** GIF's LZW coding of 8-bit indexes: codes of 9 to 12 bits, low bits first, a clear code when the table is full. */
    private static final class Lzw {
        private static final int CLEAR = 256;
        private static final int END = 257;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final Map<Integer, Integer> table = new HashMap<>();
        private int size = 9;
        private int next = END + 1;
        private int bits;
        private int count;

        byte[] encode(byte[] indexes) {
            write(CLEAR);
            int prefix = indexes[0] & 0xFF;
            for (int i = 1; i < indexes.length; i++) {
                int key = prefix << 8 | indexes[i] & 0xFF;
                Integer code = table.get(key);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                write(prefix);
                if (next < 4096) {
                    table.put(key, next++);
                } else {
                    table.clear();
                    next = END + 1;
                    write(CLEAR);
                }
                prefix = indexes[i] & 0xFF;
            }
            write(prefix);
            write(END);
            if (count > 0) {
                bytes.write(bits);
            }
            return bytes.toByteArray();
        }

        /** Writes a code at the current size; the size grows once the table outgrows it, and drops back after a clear. */
        private void write(int code) {
            bits |= code << count;
            count += size;
            while (count >= 8) {
                bytes.write(bits & 0xFF);
                bits >>>= 8;
                count -= 8;
            }
            if (code == CLEAR) {
                size = 9;
            } else if (size < 12 && next > (1 << size) - 1) {
                size++;
            }
        }
    }
}
