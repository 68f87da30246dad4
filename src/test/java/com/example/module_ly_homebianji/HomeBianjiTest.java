/*
 * Robolectric tests that open the main activity's 编辑 tab and, from there, Activity_bianjituox and
 * Activity_pintiexq. They drive each screen by clicking views, dragging seek bars and dispatching
 * raw touch events. They then check started intents, toasts, colour filters, layout params, image
 * matrices and the JPEG written under external storage's Download folder. Each user action is
 * followed by idling the main looper so that posted work runs before the assertions. Image loads
 * that finish on other threads are polled by waitFor with real sleeps. The nested Media provider
 * answers gallery lookups from static fields that a test sets before each pick.
 */
package com.example.module_ly_homebianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvevo.common.utils.GlobalCountUtil;
import com.example.module_ly_homebianji.activity.Activity_bianjituox;
import com.example.module_ly_homebianji.activity.Activity_pintiexq;
import com.example.module_lzq_haibaohome2536.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvato.lib_base.utils.MmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

/** Issue 9: the edit tab (B1), the avatar editor (B2) and the collages (B3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeBianjiTest {
    /**
     * Runs before every test and grants READ_MEDIA_IMAGES to the application, so gallery and save
     * paths that check this permission go ahead instead of asking for it.
     */
    @Before
    public void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** B1: the tab's feed container shows, and every tile goes through the counting gate to its screen. */
    @Test
    public void editTabOpensTheEditorAndTheFourCollagesThroughTheGate() {
        // A fresh main activity is built and set up, so its fragments and views are laid out
        // before the tab is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openTab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.bannerContainer).getVisibility());
        // The counter is read before any tap, so the final check measures only the taps in this
        // test.
        int count = MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0);
        // The first tap goes to the editor and counts once, then each of the four tiles counts
        // once.
        assertEquals(Activity_bianjituox.class.getName(), tap(main, tab, R.id.bg2_bt1).getComponent().getClassName());
        int[] tiles = {R.id.iv_pintieall1, R.id.iv_pintieall2, R.id.iv_pintieall3, R.id.iv_pintieall4};
        for (int i = 0; i < tiles.length; i++) {
            Intent intent = tap(main, tab, tiles[i]);
            assertEquals(Activity_pintiexq.class.getName(), intent.getComponent().getClassName());
            // Tile i carries the string type i + 1, so iv_pintieall3 opens Activity_pintiexq with
            // "3".
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("type"));
        }
        // One editor tap plus four tile taps: the stored count must rise by exactly 5.
        assertEquals(count + 5, (int) MmkvUtils.INSTANCE.get(GlobalCountUtil.COUNT_KEY, 0));
    }

    /** B2: colour, transparency and frame of the head; the body keeps its own; save writes the figure. */
    @Test
    public void editorTintsTheHeadWithItsFrameAndSavesTheFigureAsJpeg() throws Exception {
        Activity_bianjituox editor = openEditor();
        ImageView head = editor.findViewById(R.id.toux);
        click(editor, R.id.xz_txk_toubu);
        click(editor, R.id.avatar_frame_3);
        click(editor, R.id.ivcolor1);
        // Progress 100 is full opacity, so the head's filter colour below has alpha FF.
        drag(editor, R.id.seekBar_paibansekuaibili, 100);
        assertEquals(0xFFFF5454, filterColor(head));
        // Only the head was selected, so the body filter keeps alpha 158 over white.
        assertEquals(Color.argb(158, 255, 255, 255), filterColor(editor.findViewById(R.id.shengti)));
        // frame 3 is the rounded square a_sy_tx_2: its corner region is filled, unlike the round default
        assertTrue(Color.alpha(toBitmap(head.getDrawable()).getPixel(30, 30)) > 0);

        click(editor, R.id.ivbaocu);
        // savedJpeg also idles, so the toast posted by the save is in place before it is read.
        File saved = savedJpeg();
        assertEquals("图片已保存到" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The JPEG is as wide as fl_tp, so it is that container that was drawn.
        assertEquals(editor.findViewById(R.id.fl_tp).getWidth(), jpeg.getWidth());
        // The head's left and top are taken as positions within the saved image, so the sample
        // lands on the head's centre.
        int pixel = jpeg.getPixel(head.getLeft() + head.getWidth() / 2, head.getTop() + head.getHeight() / 2);
        // A high red and a low green match the FF5454 tint after JPEG compression, and the hex
        // value is printed on failure.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 220 && Color.green(pixel) < 120);
        // storage not writable: Download is a file now, so the save fails and says so
        assertTrue(saved.delete() && saved.getParentFile().delete() && saved.getParentFile().createNewFile());
        click(editor, R.id.ivbaocu);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    /** B2: pattern and material overlays take each area's frame shape; the material bar sets their transparency. */
    @Test
    public void patternAndMaterialFillTheFigureAndTheMaterialBarSetsTheirTransparency() {
        Activity_bianjituox editor = openEditor();
        ImageView head = editor.findViewById(R.id.toux2), body = editor.findViewById(R.id.shengti2);
        click(editor, R.id.tianc_fs_hw);
        // A null old drawable means any loaded bitmap is accepted.
        Bitmap pattern = await(head, null);
        // the head is round: outside the circle the overlay is cut away, where the body's shape would keep it
        assertEquals(0, Color.alpha(pattern.getPixel(pattern.getWidth() / 10, pattern.getHeight() / 10)));
        assertNotNull(await(body, null));

        click(editor, R.id.tianc_fs_sc);
        click(editor, R.id.sc_sz_2);
        Bitmap material = await(head, null);
        // With no transparency set yet, the material overlay's centre pixel is fully opaque.
        assertEquals(255, Color.alpha(material.getPixel(material.getWidth() / 2, material.getHeight() / 2)));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tmd2_sctmd).getVisibility());
        // The opaque drawable is kept so that the next await waits for a different bitmap and does
        // not return this one.
        Drawable opaque = head.getDrawable();
        drag(editor, R.id.seekBar_paibansekuaibili_sctmd, 20);
        material = await(head, opaque);
        // 20 % of 255 is 51, and a tolerance of 2 absorbs rounding in the blend.
        assertEquals(51, Color.alpha(material.getPixel(material.getWidth() / 2, material.getHeight() / 2)), 2);
    }

    /** B2: a photo picked from the gallery fills the figure, then through the same tab the background; a pick without a file says so. */
    @Test
    public void importedPhotoFillsTheFigureAndThenTheBackground() throws Exception {
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        Activity_bianjituox editor = openEditor();
        click(editor, R.id.tianc_fs_tp);
        Media.noRow = true; // an item gone from the media store
        pickFromGallery(editor);
        assertEquals("无法获取图片路径", ShadowToast.getTextOfLatestToast());
        Media.noRow = false;
        Media.path = null; // an item the media store has no file for
        pickFromGallery(editor);
        assertEquals("无法获取图片路径", ShadowToast.getTextOfLatestToast());
        // A real 200 px blue PNG, so the head's centre pixel must turn blue once it is imported.
        Media.path = photo(Color.BLUE).getPath();
        pickFromGallery(editor);
        assertEquals("图片已导入", ShadowToast.getTextOfLatestToast());
        Bitmap head = await(editor.findViewById(R.id.toux2), null);
        assertBlue(head.getPixel(head.getWidth() / 2, head.getHeight() / 2));

        click(editor, R.id.nav_beij);
        click(editor, R.id.tianc_fs_tp); // the figure's 图片 tab was the last one tapped
        assertEquals(View.VISIBLE, editor.findViewById(R.id.daoruo_zp).getVisibility());
        pickFromGallery(editor);
        assertEquals("背景图片已导入", ShadowToast.getTextOfLatestToast());
        int pixel = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.fl_tp_bg)).getDrawable()).getBitmap().getPixel(5, 5);
        // The background keeps an alpha of 158 ± 1 instead of becoming opaque, while its colour
        // comes from the photo.
        assertEquals(158, Color.alpha(pixel), 1);
        assertBlue(pixel);
    }

    /** B2: one sticker, picked, resized, dragged and put below the figure. */
    @Test
    public void stickerIsPickedResizedDraggedAndPutBelowTheFigure() {
        Activity_bianjituox editor = openEditor();
        click(editor, R.id.nav_sticker);
        click(editor, R.id.sticker_5);
        ImageView sticker = editor.findViewById(R.id.ivSticker);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        assertEquals(View.VISIBLE, sticker.getVisibility());
        assertEquals(112, params.width); // half the 280 px figure at the default 50 %
        drag(editor, R.id.seek_sticker_size, 100);
        // At 100 % the sticker is 182 px wide.
        assertEquals(182, params.width);
        // The sticker stays centred on the figure's middle, 140 px, so its left margin is 140
        // minus half of 182.
        assertEquals(140 - 91, params.leftMargin);
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 128, 100);
        touch(sticker, MotionEvent.ACTION_UP, 128, 100);
        idle();
        // The 28 px drag from x 100 to x 128 moves the margin by the same amount.
        assertEquals(168 - 91, params.leftMargin); // 28 px further: a tenth of the figure
        click(editor, R.id.sticker_layer_below);
        ViewGroup figure = editor.findViewById(R.id.fl_tp);
        // A lower child index draws first, so the sticker now sits below the head view.
        assertTrue(figure.indexOfChild(sticker) < figure.indexOfChild(editor.findViewById(R.id.toux)));
        click(editor, R.id.nav_beij); // the fill title that sticker mode hid comes back for the background
        assertEquals(View.VISIBLE, editor.findViewById(R.id.tv_fill_mode_title).getVisibility());
        assertEquals("背景填充", ((TextView) editor.findViewById(R.id.tv_fill_mode_title)).getText().toString());
    }

    /** B2 rules: showing the overall tab keeps each area's transparency; background tabs keep the figure's fill. */
    @Test
    public void tabChangesKeepTheAreasTransparencyAndTheFiguresMaterial() {
        Activity_bianjituox editor = openEditor();
        click(editor, R.id.xz_txk_toubu);
        drag(editor, R.id.seekBar_paibansekuaibili, 30);
        click(editor, R.id.xz_txk_shengti);
        drag(editor, R.id.seekBar_paibansekuaibili, 80);
        click(editor, R.id.xz_txk_zt);
        click(editor, R.id.ivcolor4);
        // 30 % of 255 is 76.5, which shows as 77, and 80 % of 255 is 204: each area keeps its own
        // value after the overall colour is picked.
        assertEquals(77, Color.alpha(filterColor(editor.findViewById(R.id.toux))));
        assertEquals(204, Color.alpha(filterColor(editor.findViewById(R.id.shengti))));

        ImageView head = editor.findViewById(R.id.toux2);
        click(editor, R.id.tianc_fs_sc);
        await(head, null);
        click(editor, R.id.nav_beij);
        click(editor, R.id.tianc_fs_cs);
        click(editor, R.id.nav_toux);
        // The head's material overlay stays visible and still holds a bitmap after the background
        // tab changes.
        assertEquals(View.VISIBLE, head.getVisibility());
        assertNotNull(await(head, null));
    }

    /** B3: a gallery photo fills the slot, moves in it, and save writes the collage; cancelling says so. */
    @Test
    public void collageSlotTakesTheGalleryPhotoMovesItAndSavesTheCollage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = tap(main, openTab(main), R.id.iv_pintieall2);
        // Robolectric does not start activities from intents, so the collage screen is built from
        // the captured intent.
        Activity_pintiexq collage = Robolectric.buildActivity(Activity_pintiexq.class, intent).setup().get();
        View frame = collage.findViewById(R.id.rl_pintieall2);
        assertEquals(View.VISIBLE, frame.getVisibility());
        ImageView slot = collage.findViewById(R.id.iv_pintieall2);
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo(Color.BLUE).getPath());
        // The result listener is fed a single LocalMedia with a real path, as the picker would
        // hand it back.
        openGallery(collage, slot).onResult(new ArrayList<>(Collections.singletonList(media)));
        Bitmap shown = await(slot, null);
        // The loaded photo is scaled to the slot's width.
        assertEquals(slot.getWidth(), shown.getWidth());
        touch(slot, MotionEvent.ACTION_DOWN, 50, 50);
        touch(slot, MotionEvent.ACTION_MOVE, 90, 50);
        touch(slot, MotionEvent.ACTION_UP, 90, 50);
        float[] matrix = new float[9];
        slot.getImageMatrix().getValues(matrix);
        // The 40 px horizontal move, from 50 to 90, becomes a 40 px translation in the image
        // matrix.
        assertEquals(40f, matrix[Matrix.MTRANS_X], 0.01f);

        collage.findViewById(R.id.rl_pintiexqbaocun).performClick();
        File saved = savedJpeg();
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(frame.getWidth(), jpeg.getWidth());
        int pixel = jpeg.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        assertBlue(pixel);
        // storage not writable: Download is a file now, so the save fails and says so
        assertTrue(saved.delete() && saved.getParentFile().delete() && saved.getParentFile().createNewFile());
        collage.findViewById(R.id.rl_pintiexqbaocun).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());

        // Cancelling the picker is delivered to the listener, and the idle lets its toast appear.
        openGallery(collage, slot).onCancel();
        idle();
        assertEquals("取消选择", ShadowToast.getTextOfLatestToast());
    }

    /** Answers MediaStore's query for the picked item with the photo's file path. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the provider instance that Robolectric creates reads the values that the test
         * sets.
         */
        static String path;
        static boolean noRow;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single DATA column; noRow yields an empty cursor, and a null path yields a row
            // whose value is null.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (!noRow) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Fixed answers: insert, delete and update change nothing.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Finds the tab whose text is 编辑, clicks it and returns the view of the fragment tagged tab
     * plus that index. Every child is cast to TextView, and if no label matches it fails with an
     * AssertionError.
     */
    private static View openTab(MainActivity main) {
        LinearLayout tabs = main.findViewById(com.example.module_lzq_haibaohome2536.R.id.ll_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("编辑".contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
                return main.getSupportFragmentManager().findFragmentByTag("tab" + i).requireView();
            }
        }
        throw new AssertionError("no 编辑 tab");
    }

    /**
     * Returns the next started intent, or null if the click started none. Reading it removes it
     * from the shadow's queue, so each call sees only its own launch.
     */
    private static Intent tap(MainActivity main, View tab, int id) {
        tab.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Builds a new main activity each time and follows the editor button, then sets up the editor
     * from that intent and idles so that posted initial work finishes.
     */
    private static Activity_bianjituox openEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = tap(main, openTab(main), R.id.bg2_bt1);
        Activity_bianjituox editor = Robolectric.buildActivity(Activity_bianjituox.class, intent).setup().get();
        idle();
        return editor;
    }

    /**
     * Checks that the import button asks for ACTION_PICK, then returns RESULT_OK with a fixed
     * media URI, which resolves through Media.
     */
    private static void pickFromGallery(Activity activity) {
        click(activity, R.id.daoruo_zp);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
    }

    /** Taps the slot and returns the listener the code gave PictureSelector for the result. */
    private static com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> openGallery(Activity activity, View slot) throws ReflectiveOperationException {
        // PictureSelector ignores a second open within 600 ms of the last one, kept in a static field
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Clearing the static time and advancing the clock by a second puts the next open well
        // past the 600 ms window.
        last.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A down and an up event, not performClick, so the slot's touch handling is what opens the
        // picker.
        touch(slot, MotionEvent.ACTION_DOWN, 50, 50);
        touch(slot, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The listener is read back from the selector's shared config, where the opening code
        // stored it.
        return SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
    }

    /**
     * Clicks, then idles, so that handlers posted by the click run before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A finger down and up on the bar at the position of the given progress. */
    private static void drag(Activity activity, int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        // Maps progress onto the padded track, for example width 300, paddings 20, max 100 and
        // progress 30 give 20 + 260 × 30 / 100 = 98. Dividing by a float keeps the fraction.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        // The touch must land on exactly the requested progress, or the x mapping above has gone
        // wrong.
        assertEquals(progress, bar.getProgress());
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same current uptime, and the meta state is zero.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void assertBlue(int pixel) {
        // Loose thresholds allow for JPEG compression and blending, and the hex value is printed
        // on failure.
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);
    }

    private static int filterColor(ImageView view) {
        // Fails with a cast error if the filter is not a PorterDuffColorFilter, or with a null
        // pointer error if no filter is set.
        return ((PorterDuffColorFilter) view.getColorFilter()).getColor();
    }

    /** Waits for Glide to put a new bitmap (not {@code old}) into the view. */
    private static Bitmap await(ImageView view, Drawable old) {
        // The drawable must be a BitmapDrawable and, by identity, not the old one.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable && view.getDrawable() != old);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Draws at the drawable's intrinsic size, so that pixel (30, 30) refers to the frame's own
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private static File savedJpeg() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        assertNotNull(files);
        // Exactly one file may be in Download, so a second save or a leftover file fails here.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        idle();
        return files[0];
    }

    private static File photo(int color) throws Exception {
        // A 200 × 200 image of one solid colour, written as a lossless PNG to a temporary file.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Supplier<Boolean> condition) {
        // Up to 100 rounds of idling and a 50 ms sleep, about 5 s in all. The sleep lets loader
        // threads work, and the idle delivers what they post to the main thread.
        for (int i = 0; i < 100 && !condition.get(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks once more after the loop, so running out of rounds fails with "timed out".
        assertTrue("timed out", condition.get());
    }
}
