package com.example.module_lzq_haibaohome2536;

import com.torvato.lib_base.constant.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import contentserver.ContentServer;

/**
 * The application under Robolectric (found by its name, "Test" + App): the content server runs on
 * this machine, and the app's one server setting points at it before anything reads it.
 */
public class TestApp extends App {
    private static ContentServer server;

    @Override
    public void onCreate() {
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
}
