package com.example.module_lzq_haibaohome2536;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

/** The application: storage, toasts and the ARouter route tables, before any screen starts. */
public class App extends Application {
    /**
     * The route tables: arouter-api's own, then each module's. ARouter finds them by scanning the
     * APK's dex files or through calls a Gradle plugin injects; neither exists in this build, so
     * they are registered through the same private LogisticsCenter.register that those calls use.
     */
    static final String[] ROUTE_CLASSES = {
        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleWallpaperTools",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$moduleWallpaperTools",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Toaster.init(this);
        Utils.init(this);
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
        ARouter.init(this);
    }
}
