/*
 * Walks the launcher once: checks the first tab, draws every tab, then clicks every button found
 * in the first tab's view and draws the screen each one starts. screenshot idles the main looper
 * and sleeps so that loading can finish. It then lays out the window at 540 by 960 and writes a
 * PNG under target/screenshots, named after the tab or button text.
 */
package com.example.module_lzq_haibaohome2536;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * S1, and the program's start command: the launcher with the content server, each tab and each
 * entry's screen drawn to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherShowsItsTabsAndScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(R.id.ll_main_tabs);
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        List<Button> entries = new ArrayList<>();
        collectButtons(main.getSupportFragmentManager().findFragmentByTag("tab0").requireView(), entries);
        assertTrue(entries.size() >= 1);
        // Tabs are clicked from last to first, so the walk ends on tab 0, the tab whose buttons
        // were collected.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            // Each file must be non-empty; its name joins the index and the label, for example
            // tab1-海报.
            assertTrue(screenshot(main, "tab" + i + "-" + ((TextView) tabs.getChildAt(i)).getText()).length() > 0);
        }
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The started class is loaded by name and must be an Activity, or asSubclass throws
            // ClassCastException.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screenshot(Robolectric.buildActivity(screen, intent).setup().get(), "entry" + i + "-" + entries.get(i).getText());
        }
    }

    private static void collectButtons(View view, List<Button> out) {
        // Depth-first: a Button is added without looking at its children, and other ViewGroups are
        // searched in child order, so entries follow layout order.
        if (view instanceof Button) {
            out.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lets the screen load what it asks the server for, then draws it at 540x960. */
    static File screenshot(Activity activity, String name) throws IOException, InterruptedException {
        // Ten rounds of 100 ms of looper time plus 100 ms of real sleep, about one second, give
        // posted work and background loads time to finish.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved from the working directory; mkdirs creates the folder on first use, and an
        // existing file of the same name is overwritten.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
