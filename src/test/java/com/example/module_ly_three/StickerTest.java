/*
 * Drives the launcher's 贴纸 tab and the screens it opens under Robolectric with native graphics,
 * and checks downloads against the files under stubs/server/data/bqb. Each test starts from
 * openStickerTab, which selects the tab by its label and keeps its fragment view in tab. tap and
 * clickItem click a view or a list row and return the Intent recorded on main, which a test can
 * pass to Robolectric.buildActivity to open the next screen. Saved files are checked in the
 * external Download folder and messages through ShadowToast. The counter in MmkvUtils is read
 * before and after actions to count gated taps, and waitFor idles the main looper until background
 * work has finished.
 */
package com.example.module_ly_three;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevo.common.utils.GlobalCountUtil;
import com.dorvevo.module_wallpaper_tools.activity.bqb.HpImgAddWordMainActivity;
import com.dorvevo.module_wallpaper_tools.activity.git.HpVideoToGifMainActivity;
import com.example.module_lzq_haibaohome2536.MainActivity;
import com.example.module_ly_three.activity.Activity_biaoqimore;
import com.example.module_ly_three.activity.Activity_biaoqingbaomores;
import com.example.module_ly_three.activity.HpBiaoQingBaoDetailActivity;
import com.example.module_ly_three.activity.HpQuTuType2Activity;
import com.example.module_ly_three.utils.BaseLoadProgressDialog;
import com.torvato.lib_base.utils.MmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 8: the sticker tab (T1), categories (T2), more stickers (T3), a sticker (T4), text to image (T5). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    /**
     * Where saves are expected to land; the one-file counts below assume nothing else in the run
     * has written into this folder.
     */
    private final File download = new File(Environment.getExternalStorageDirectory(), "Download");
    private MainActivity main;
    /**
     * Root view of the 贴纸 tab's fragment; it stays null if no tab has that label, which the
     * assertion at the end of setup reports.
     */
    private View tab;

    @Before
    public void openStickerTab() {
        // Granted before MainActivity is built, so the permission is already held when the tab and
        // the screens it starts run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = main.findViewById(com.example.module_lzq_haibaohome2536.R.id.ll_main_tabs);
        // Scans every tab child instead of using a fixed index; each child is cast to TextView, so
        // a child that is not a TextView would throw ClassCastException.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("贴纸".contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
                // The fragment is found by the tag "tab" plus the child index, so this depends on
                // the launcher using that tag for the clicked position; requireView throws if the
                // fragment has no view.
                tab = main.getSupportFragmentManager().findFragmentByTag("tab" + i).requireView();
            }
        }
        assertNotNull("no 贴纸 tab", tab);
    }

    /** T1: twelve stickers of entry 5, each opening its page; the tiles open the five tools, two through the gate. */
    @Test
    public void stickerTabShowsTwelveStickersAndOpensTheTools() {
        // The tab's rvList holds the sticker grid; its adapter data are relative paths that also
        // name files under the server data folder.
        RecyclerView grid = tab.findViewById(R.id.rvList);
        List<String> shown = data(grid);
        // Counts distinct paths, so a duplicate makes the set smaller than 12; the length of the
        // list itself is not checked.
        assertEquals(12, new HashSet<>(shown).size());
        // The whole list is the failure message, so a failing run prints every path.
        assertTrue(shown.toString(), shown.stream().allMatch(p -> p.startsWith("c5/")));
        // Row 4 must start the detail screen with that row's path as imgUrl and model 1; the
        // default 0 in getIntExtra makes a missing extra fail.
        Intent sticker = clickItem(grid, 4);
        assertEquals(HpBiaoQingBaoDetailActivity.class.getName(), sticker.getComponent().getClassName());
        assertEquals(shown.get(4), sticker.getStringExtra("imgUrl"));
        assertEquals(1, sticker.getIntExtra("model", 0));

        // Counter before the five tool taps; the final check expects it to have grown by exactly
        // 2, so exactly two of these five entries go through the counting gate.
        int count = MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0);
        assertEquals(HpImgAddWordMainActivity.class.getName(), tap(R.id.tab1).getComponent().getClassName());
        assertEquals(HpVideoToGifMainActivity.class.getName(), tap(R.id.bg2).getComponent().getClassName());
        assertEquals(HpQuTuType2Activity.class.getName(), tap(R.id.bg3).getComponent().getClassName());
        Intent categories = tap(R.id.tab4);
        assertEquals(Activity_biaoqingbaomores.class.getName(), categories.getComponent().getClassName());
        // A missing type extra reads as 0 and fails; 5 matches the c5/ entry shown on the tab.
        assertEquals(5, categories.getIntExtra("type", 0));
        assertEquals(Activity_biaoqimore.class.getName(), tap(R.id.more).getComponent().getClassName());
        assertEquals(count + 2, (int) MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0));
    }

    /** The row of the category list whose name is highlighted. */
    private static int highlighted(RecyclerView types) {
        // Measure and layout are forced so the RecyclerView creates its rows; without them
        // getChildCount is 0 and the method returns -1. Only rows that fit in the 300 by 2000 box
        // can be found.
        types.measure(0, 0);
        types.layout(0, 0, 300, 2000);
        int found = -1;
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView name = types.getChildAt(i).findViewById(R.id.tv_itembiaoqingnames);
            // Any row whose name colour differs from #333333 counts as highlighted; if several
            // differ, the last one laid out wins because found is overwritten. Example: rows 0 to
            // 10 all #333333 except row 5 gives 5.
            if (name.getCurrentTextColor() != Color.parseColor("#333333")) {
                // Uses the adapter position rather than the child index i, which may differ once
                // the list has scrolled.
                found = types.getChildAdapterPosition(types.getChildAt(i));
            }
        }
        return found;
    }

    /** T2: the eleven categories open on "type" 5; a choice moves the highlight and shows that category's third page. */
    @Test
    public void categoriesShowTheChosenOneAndOpenASticker() {
        // Built from the Intent that the tab4 tile starts, so the screen receives type 5 exactly
        // as it would from the tab.
        Activity_biaoqingbaomores screen = Robolectric.buildActivity(Activity_biaoqingbaomores.class, tap(R.id.tab4)).setup().get();
        RecyclerView types = screen.findViewById(R.id.rlcv_biaoqingbaotype), grid = screen.findViewById(R.id.rlcv_biaoqingbaocontent);
        assertEquals(11, types.getAdapter().getItemCount());
        // Row 5 highlighted for type 5 means the category row index equals the type value.
        assertEquals(5, highlighted(types));
        assertPage(data(grid), "c5/");
        // One click must both move the highlight and replace the grid data, which is read again
        // afterwards.
        clickItem(types, 7);
        assertEquals(7, highlighted(types));
        List<String> shown = data(grid);
        assertPage(shown, "c7/");
        Intent sticker = clickItem(grid, 0);
        assertEquals(HpBiaoQingBaoDetailActivity.class.getName(), sticker.getComponent().getClassName());
        assertEquals(shown.get(0), sticker.getStringExtra("imgUrl"));
    }

    /** T3: a hundred different stickers of entry 5; one opens its page. */
    @Test
    public void moreStickersShowsAHundredAndOpensOne() {
        // Built from the Intent started by the tab's more view.
        Activity_biaoqimore screen = Robolectric.buildActivity(Activity_biaoqimore.class, tap(R.id.more)).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rvList);
        List<String> shown = data(grid);
        // Distinct paths again: 100 different items, all under c5/.
        assertEquals(100, new HashSet<>(shown).size());
        assertTrue(shown.stream().allMatch(p -> p.startsWith("c5/")));
        // Row 7 must start a screen whose imgUrl equals that row's path.
        assertEquals(shown.get(7), clickItem(grid, 7).getStringExtra("imgUrl"));
    }

    /** T4: the sticker and six others; a tapped one takes its place, and save downloads that one into Download/. */
    @Test
    public void stickerPageSwapsToATappedOneAndSavesIt() throws Exception {
        // Row 0 of the tab grid supplies the Intent, with imgUrl and model, that the detail screen
        // is built from.
        Intent intent = clickItem(tab.findViewById(R.id.rvList), 0);
        HpBiaoQingBaoDetailActivity page = Robolectric.buildActivity(HpBiaoQingBaoDetailActivity.class, intent).setup().get();
        ImageView big = page.findViewById(R.id.detail_img);
        // The big image loads asynchronously; waitFor idles the main looper until a drawable has
        // been set.
        waitFor(() -> big.getDrawable() != null);
        RecyclerView related = page.findViewById(R.id.grid_recycler_view);
        List<String> six = data(related);
        assertEquals(6, six.size());
        // server reads the file behind a path directly, so its bytes can be compared with what is
        // shown and downloaded.
        byte[] opened = server(intent.getStringExtra("imgUrl"));
        int other = 0;
        // Picks the first of the six related items whose file differs from the opened one,
        // stopping at index 5 so other stays a valid row. Example: if items 0 and 1 have the
        // opened sticker's bytes, other becomes 2; if items 0 to 4 all match, row 5 is used.
        while (other < 5 && Arrays.equals(opened, server(six.get(other)))) {
            other++;
        }
        // Tapping that row should make it the shown sticker, so the save below must write its
        // bytes and not the opened sticker's.
        clickItem(related, other);
        byte[] expected = server(six.get(other));
        int count = MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0);
        // A save tap raises the shared counter by exactly one.
        page.findViewById(R.id.detail_save_bt).performClick();
        assertEquals(count + 1, (int) MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0));
        // Exactly one file in Download means a single save writes a single file.
        waitFor(() -> download.list() != null && download.list().length == 1);
        File saved = download.listFiles()[0];
        assertTrue(saved.getName().endsWith(".png"));
        // The file may exist before all its bytes are written, so the test waits for the full
        // length before comparing.
        waitFor(() -> saved.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));

        // Opened with no extras, the address is empty: save says it failed and writes nothing.
        page = Robolectric.buildActivity(HpBiaoQingBaoDetailActivity.class).setup().get();
        page.findViewById(R.id.detail_save_bt).performClick();
        // The failure arrives as a toast, polled because it comes after the attempted download.
        waitFor(() -> "文件下载失败".equals(toast()));
        // Still one file: the failed save added nothing to Download.
        assertEquals(1, download.list().length);
    }

    /** T5: text with a quote, a backslash and a line break comes back drawn in two lines, shown and saved as JPEG; Chinese as glyphs. */
    @Test
    public void textToImageDrawsTheTextAndSavesItAsJpeg() throws Exception {
        // Opened from the Intent started by the bg3 tile.
        HpQuTuType2Activity screen = Robolectric.buildActivity(HpQuTuType2Activity.class, tap(R.id.bg3)).setup().get();
        ((TextView) screen.findViewById(R.id.qu_tu_et1)).setText("他说\"你好\" \\ 再见\n第二行");
        // benner starts the generation; the latest dialog must be the loading dialog, and the test
        // waits for it to close before checking the result.
        screen.findViewById(R.id.benner).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BaseLoadProgressDialog);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("生成图片成功，可保存到本地", toast());
        ImageView shown = screen.findViewById(R.id.qu_tu_iv1);
        waitFor(() -> shown.getDrawable() != null);
        // saveBitmap is private to the activity and read by reflection; it is the image the save
        // button later writes.
        Bitmap image = (Bitmap) field(screen, "saveBitmap");
        // Two inked bands means the line break split the text into two drawn lines.
        assertEquals(2, inkedBands(image));

        screen.findViewById(R.id.to_gif_generate).performClick();
        // Only names ending in .jpg count, and exactly one must exist after one save.
        File[] saved = download.listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        // The decoded JPEG must keep the bitmap's size and still show two bands after lossy
        // compression.
        assertEquals(image.getWidth(), jpeg.getWidth());
        assertEquals(image.getHeight(), jpeg.getHeight());
        assertEquals(2, inkedBands(jpeg));
        // storage not writable: Download is a file now, so the save fails and says so
        assertTrue(saved[0].delete() && download.delete() && download.createNewFile());
        screen.findViewById(R.id.to_gif_generate).performClick();
        assertEquals("保存失败", toast());

        // Another Chinese text of the same length is another picture: glyphs drawn as boxes would be the same.
        ((TextView) screen.findViewById(R.id.qu_tu_et1)).setText("她问\"您早\" \\ 回头\n第三页");
        screen.findViewById(R.id.benner).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // image was kept from the first generation; a different text of the same length must give
        // a bitmap that differs in its pixels.
        assertFalse(image.sameAs((Bitmap) field(screen, "saveBitmap")));
    }

    /** T5's refusals: saving before an image, and an empty text, which is not sent. */
    @Test
    public void textToImageRefusesSavingBeforeAnImageAndAnEmptyText() {
        HpQuTuType2Activity screen = Robolectric.buildActivity(HpQuTuType2Activity.class, tap(R.id.bg3)).setup().get();
        // Saving with no generated image only shows a toast.
        screen.findViewById(R.id.to_gif_generate).performClick();
        assertEquals("请先生成转换后的图片", toast());
        screen.findViewById(R.id.benner).performClick();
        // An empty text is refused before any dialog opens, which the null latest dialog confirms.
        assertEquals("文字不能为空", toast());
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing was saved: Download is absent or empty.
        assertFalse(download.exists() && download.list().length > 0);
    }

    /** 99 stickers of one category, from its third page of 99 (items 199 to 297). */
    private static void assertPage(List<String> shown, String category) {
        // 99 distinct paths, then each path is checked to be in the category and numbered from
        // 199.
        assertEquals(99, new HashSet<>(shown).size());
        for (String path : shown) {
            // The regex strips a leading c, digits and slash and a trailing .png, leaving the
            // number. Example: c7/250.png gives 250, which passes because 250 >= 199; any other
            // text in the name makes parseInt throw NumberFormatException.
            assertTrue(path, path.startsWith(category) && Integer.parseInt(path.replaceAll("^c\\d+/|\\.png$", "")) >= 199);
        }
    }

    /** The horizontal bands of a picture that hold dark pixels: its lines of text. */
    private static int inkedBands(Bitmap image) {
        int bands = 0;
        boolean inked = false;
        for (int y = 0; y < image.getHeight(); y++) {
            boolean row = false;
            // A row is inked once any pixel's red channel is below 100; the inner loop stops at
            // the first such pixel.
            for (int x = 0; x < image.getWidth() && !row; x++) {
                row = Color.red(image.getPixel(x, y)) < 100;
            }
            // A band is counted at each change from a blank row to an inked one, so two text lines
            // separated by blank rows give 2; since inked starts false, ink on the top row also
            // counts.
            bands += row && !inked ? 1 : 0;
            inked = row;
        }
        return bands;
    }

    /** Taps a view of the tab; the screen it starts. */
    private Intent tap(int id) {
        tab.findViewById(id).performClick();
        // A one-element array lets the lambda keep the Intent it polls for.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so each tap consumes only the
        // screen it started; waitFor keeps idling until one appears.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null if no toast was shown; otherwise it reads the message TextView inside the
        // toast's own view, so a toast without that view would throw.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<String> data(RecyclerView list) {
        // Unchecked cast: the list's adapter must be a BaseQuickAdapter of strings, and getData
        // returns its list of paths.
        return ((BaseQuickAdapter<String, ?>) list.getAdapter()).getData();
    }

    private Intent clickItem(RecyclerView list, int position) {
        // A fixed 540 by 20000 box makes the RecyclerView bind rows up to the requested position;
        // a position that does not fit gives a null holder and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets click handlers posted to the main looper run before the started Intent is
        // read; the result is null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static byte[] server(String path) {
        try {
            // Resolved from the working directory under the same data folder that TestApp serves,
            // so a list path maps to the served file.
            return Files.readAllBytes(new File("stubs/server/data/bqb/" + path).toPath());
        } catch (java.io.IOException e) {
            // A missing or unreadable file fails the test instead of leaking a checked exception.
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField searches only the object's own class, not its superclasses.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Checks first, then idles and sleeps 50 ms per try; after 200 failed tries, about 10
        // seconds, it fails with "timed out".
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
