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
        ArrayList<View> back = new ArrayList<>();
        activity.findViewById(R.id.titleBar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineLoadsThePrivacyUrlFromTheServer() {
        AppConfig.IS_OFFLINE = false;
        WebViewActivity activity = openPrivacyPolicy();
        WebView webView = activity.findViewById(R.id.webView);
        // the test application points the server setting at the local content server
        assertEquals(AppConfig.SERVER_ADDRESS + "/privacyPolicy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
