package com.example.module_lzq_haibaohome2536;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvato.lib_base.constant.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import contentserver.ContentServer;

/**
 * The application under Robolectric (found by its name, "Test" + App): the content server runs on
 * this machine, and the app's one server setting points at it before anything reads it.
 */
public class TestApp extends App {
    private static ContentServer server;

    @Override
    public void onCreate() {
        startNativeGraphics();
        if (server == null) {
            try {
                server = ContentServer.start(new File("stubs/server/data"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        AppConfig.SERVER_ADDRESS = "http://127.0.0.1:" + server.getPort();
        super.onCreate();
        // ARouter initialises once per JVM and would keep starting screens from the first test's application
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * With native graphics, bitmaps, PNG coding and pixel buffers must start on this thread: started
     * first on an image loader's thread they abort the run ("JniConstants: Class not found: java/nio/...").
     */
    private static void startNativeGraphics() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Bitmap decoded = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        decoded.copyPixelsToBuffer(ByteBuffer.allocate(decoded.getByteCount()));
    }
}
