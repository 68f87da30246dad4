package com.torvato.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.example.module_lzq_haibaohome2536.MainActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import com.torvato.lib_base.constant.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** S2: the privacy policy, opened from the launcher's entries tab. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @After
    public void restore() {
        AppConfig.IS_OFFLINE = true;
        AppConfig.SERVER_ADDRESS = null;
    }

    private WebViewActivity openPrivacyPolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "隐私政策", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void offlineLoadsTheBundledPageAndBackCloses() {
        WebViewActivity activity = openPrivacyPolicy();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf(webView).getLastLoadedUrl());
        com.hjq.bar.TitleBar titleBar = activity.findViewById(R.id.titleBar);
        titleBar.getLeftView().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineLoadsThePrivacyUrlFromTheServer() {
        AppConfig.IS_OFFLINE = false;
        AppConfig.SERVER_ADDRESS = "http://127.0.0.1:8080";
        WebViewActivity activity = openPrivacyPolicy();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:8080/privacyPolicy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
