/**
 * Stand-in for Toaster (not served on Maven Central): shows a plain Android Toast, from any
 * thread (the toast is posted to the main thread). init(Application) must run first, at start.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        delayedShow(text, 0);
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(Application) has not been called");
        }
        Application app = application;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show(), delayMillis);
    }
}
