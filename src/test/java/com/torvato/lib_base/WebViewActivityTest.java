/*
 * Drives the privacy-policy screen under Robolectric. Each test starts MainActivity, clicks the
 * view showing "隐私政策", checks that the started Intent targets WebViewActivity, and builds that
 * activity from the Intent. The tests then check which URL the WebView loaded offline and online,
 * that the title bar's back view finishes the screen, and that a page's file chooser receives
 * every picked file.
 */
package com.torvato.lib_base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.module_lzq_haibaohome2536.MainActivity;
import com.torvato.lib_base.activity.WebViewActivity;
import com.torvato.lib_base.constant.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** S2: the privacy policy, opened from the launcher's entries tab. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * IS_OFFLINE is static and outlives a test, so resetting it to true keeps the online test's
     * setting from reaching later tests, whatever order they run in.
     */
    @After
    public void restore() {
        AppConfig.IS_OFFLINE = true;
    }

    private WebViewActivity openPrivacyPolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "隐私政策", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The started Intent is read once and reused, so the WebViewActivity gets the same
        // component and extras the launcher sent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void offlineLoadsTheBundledPageAndBackCloses() {
        WebViewActivity activity = openPrivacyPolicy();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        ArrayList<View> back = new ArrayList<>();
        // The back view is found by its text inside the title bar, so the click goes through the
        // bar's own left-click listener.
        activity.findViewById(R.id.titleBar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineLoadsThePrivacyUrlFromTheServer() {
        // Set before openPrivacyPolicy, so the screen built there already sees the online setting.
        AppConfig.IS_OFFLINE = false;
        WebViewActivity activity = openPrivacyPolicy();
        WebView webView = activity.findViewById(R.id.webView);
        // the test application points the server setting at the local content server
        assertEquals(AppConfig.SERVER_ADDRESS + "/privacyPolicy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aPageUploadGetsEveryPickedFile() {
        WebViewActivity activity = openPrivacyPolicy();
        WebView webView = activity.findViewById(R.id.webView);
        Uri[][] received = new Uri[1][];
        // The chooser is called on the client the activity installed, and the callback lambda
        // keeps what the page would receive. createIntent returns null, so the picker checked
        // below is not built from these params.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> received[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri[] picked = {Uri.parse("content://files/a.png"), Uri.parse("content://files/b.pdf")};
        // The two files come back as ClipData items, the way a multi-select picker returns them,
        // with no single data Uri. The assertion expects both, in picked order.
        ClipData clip = ClipData.newRawUri("", picked[0]);
        clip.addItem(new ClipData.Item(picked[1]));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        assertArrayEquals(picked, received[0]);
    }
}
