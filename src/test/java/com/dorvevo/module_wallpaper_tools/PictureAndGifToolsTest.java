/*
 * Robolectric tests, with native graphics, of three picture tools: adding text to a picture,
 * turning picked photos into an animated GIF, and turning a span of a video into a GIF, with their
 * empty-input and failure cases. Each test builds the screen and feeds it media through
 * PictureSelector's real screen, using pick and media, which register content Uris whose streams
 * open test files. It then checks files written to the external Download folder, dialogs, toasts
 * and the media scanner. Colours are checked channel by channel, and GIF timing by walking the
 * file's blocks in gifDelays.
 */
package com.dorvevo.module_wallpaper_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvevo.module_wallpaper_tools.activity.bqb.HpImgAddWordMainActivity;
import com.dorvevo.module_wallpaper_tools.activity.git.HpImgToGifMainActivity;
import com.dorvevo.module_wallpaper_tools.activity.git.HpVideoToGifMainActivity;
import com.dorvevo.module_wallpaper_tools.dialog.BaseCommonDialog;
import com.dorvevo.module_wallpaper_tools.utils.BaseUtils;
import com.dorvevo.module_wallpaper_tools.view.DoubleSlideSeekBar;
import com.dorvevo.module_wallpaper_tools.view.StickerItem;
import com.dorvevo.module_wallpaper_tools.view.StickerView;
import com.example.module_lzq_haibaohome2536.MainActivity;
import com.hjq.permissions.Permission;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** W5 text on a picture, W6 photos to GIF, W7 video to GIF, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureAndGifToolsTest {
    /**
     * The public Download folder the tools save into. Tests list it to spot new files, and replace
     * it with a plain file to make saves fail.
     */
    private final File download = new File(Environment.getExternalStorageDirectory(), "Download");

    @Before
    public void grantAndLetTapGuardsPass() throws ReflectiveOperationException {
        // Media read permissions are granted before every test, since each one picks or saves
        // media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_VISUAL_USER_SELECTED, Permission.READ_MEDIA_IMAGES);
        // The app's and PictureSelector's double-tap guards keep their last tap in static fields.
        for (Class<?> guard : new Class<?>[]{BaseUtils.class, DoubleUtils.class}) {
            // The field is static, so it is written with a null receiver; zero clears any tap time
            // left by an earlier test.
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
        // With the stored time at zero, moving the shadow clock forward a second puts the test's
        // first tap well after it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @Test
    public void textOnAPictureIsSavedAsJpeg() throws Exception {
        HpImgAddWordMainActivity screen = Robolectric.buildActivity(HpImgAddWordMainActivity.class).setup().get();
        ImageView background = screen.findViewById(R.id.im_back);
        // The server background must finish loading before the gallery pick, so that it cannot
        // arrive later and cover the picked picture.
        waitFor(() -> shown(background) != null && shown(background).getWidth() == 300);   // an emoticonTmp.json entry, from the server

        // the gallery tile: PictureSelector picks a 200x100 green picture, the uCrop stand-in cuts it 1:1
        ((RecyclerView) screen.findViewById(R.id.tab1_rv)).getChildAt(0).performClick();
        // One 200x100 green picture with id 1. The returned selector is kept, because the crop
        // result has to be delivered back to it.
        PictureSelectorSupporterActivity selector = pick(screen, media(picture("g.png", 200, 100, 0xFF00A000), "image/png", 1));
        // PictureSelector asks for the crop screen for a result. That request Intent is used to
        // build a real UCropActivity.
        ShadowActivity.IntentForResult crop = shadowOf(selector).getNextStartedActivityForResult();
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // Lets the crop screen load its image before 完成 is tapped.
        idle();
        findByText(cropScreen.getWindow().getDecorView(), "完成").performClick();
        // receiveResult matches the earlier request by its Intent, then delivers the crop screen's
        // result code and data to the selector, which passes them on to the app.
        shadowOf(selector).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // A 1:1 cut of a solid green picture is still solid green. The centre pixel of the shown
        // bitmap equals that colour exactly only once the cropped picture is displayed.
        waitFor(() -> shown(background) != null && shown(background).getPixel(shown(background).getWidth() / 2, shown(background).getHeight() / 2) == 0xFF00A000);

        // text tab: one sticker; typed text, red from the colour list, font zt2
        screen.findViewById(R.id.llTxtTab).performClick();
        // Lets the text tab create its sticker before the bank is read.
        idle();
        StickerView stickers = screen.findViewById(R.id.m_sticker_view);
        assertEquals(1, stickers.getBank().size());
        // The single sticker is kept so its rendered bitmap can be compared before and after the
        // font tap.
        StickerItem sticker = stickers.getBank().values().iterator().next();
        ((TextView) screen.findViewById(R.id.et_word)).setText("Hello");
        ((RecyclerView) screen.findViewById(R.id.text_color_rv)).getChildAt(2).performClick();
        // Holds the bitmap drawn with the default font. After text_type_3 is tapped, sameAs must
        // find a pixel difference.
        Bitmap defaultFont = sticker.bitmap;
        screen.findViewById(R.id.text_type_3).performClick();
        assertFalse(sticker.bitmap.sameAs(defaultFont));

        // saved before and after the sticker is moved 30 px to the right
        File first = save(screen);
        // The drag starts at the view's centre, where the test takes the single sticker to sit,
        // and moves 30 px right at the same height.
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        drag(stickers, cx, cy, cx + 30, cy);
        File second = save(screen);
        // The success dialog names the second file's path, and that path is also handed to the
        // media scanner.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains(second.getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(second.getPath()));
        // Both saves are JPEGs, so colours below are compared by ranges rather than exact values.
        Bitmap before = BitmapFactory.decodeStream(new FileInputStream(first));
        Bitmap after = BitmapFactory.decodeStream(new FileInputStream(second));
        // A pixel two rows from the top, in the middle column, must have a green channel above
        // 0x80 and a red channel below 0x40: the cropped green background reaches the saved
        // image's edge.
        int green = after.getPixel(after.getWidth() / 2, 2);
        assertTrue(Integer.toHexString(green), (green >> 8 & 0xFF) > 0x80 && (green >> 16 & 0xFF) < 0x40);
        int left = leftmostRed(before);
        assertTrue("red text", left >= 0);
        // The text's left edge moves by the drag distance, within 3 px. For example, a first red
        // column of 100 before must be 127 to 133 after.
        assertEquals(left + 30, leftmostRed(after), 3);
    }

    @Test
    public void aPassedInPictureKeepsItsPlaceAndAFailedSaveIsTold() throws Exception {
        // A blue 120x80 picture passed as imgPath, which the screen shows instead of the server
        // background.
        File given = picture("given.png", 120, 80, 0xFF0000FF);
        HpImgAddWordMainActivity screen = Robolectric.buildActivity(HpImgAddWordMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HpImgAddWordMainActivity.class).putExtra("imgPath", given.getPath())).setup().get();
        ImageView background = screen.findViewById(R.id.im_back);
        StickerView stickers = screen.findViewById(R.id.m_sticker_view);
        // The sticker bank filling shows that the screen has finished setting up with the passed
        // picture.
        waitFor(() -> stickers.getBank().size() == 1);
        idle();   // the network background would have arrived by now
        // Still the passed picture, 120 wide, and not the 300-wide server background.
        assertEquals(120, shown(background).getWidth());
        screen.findViewById(R.id.llTxtTab).performClick();
        // The text tab reuses the sticker already present; the count stays at one.
        assertEquals(1, stickers.getBank().size());

        // a plain file where the Download folder belongs: the save fails, and the user is told
        download.getParentFile().mkdirs();
        // createNewFile returns true only if nothing existed at that path, so no Download folder
        // is left over from another test.
        assertTrue(download.createNewFile());
        // Save shares the to_gif_generate id here.
        screen.findViewById(R.id.to_gif_generate).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // After the failure toast, no success dialog may be the latest dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaseCommonDialog);
    }

    @Test
    public void photosBecomeAnAnimatedGif() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        findByText(main.getWindow().getDecorView(), "图片转GIF").performClick();
        // The launcher click only records the Intent; the GIF screen is then built from it.
        HpImgToGifMainActivity screen = Robolectric.buildActivity(HpImgToGifMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = screen.findViewById(R.id.to_gif_rv);
        // The first grid tile starts PictureSelector, which pick then builds from the recorded
        // Intent.
        grid.getChildAt(0).performClick();
        int[] colours = {0xFFFF0000, 0xFF00C000, 0xFF0000FF};
        LocalMedia[] photos = new LocalMedia[colours.length];
        for (int i = 0; i < colours.length; i++) {
            // Three solid 80x60 pictures in red, green and blue. Ids 10 to 12 give each one its
            // own content Uri.
            photos[i] = media(picture("p" + i + ".png", 80, 60, colours[i]), "image/png", 10 + i);
        }
        pick(screen, photos);
        // The grid holds one item more than the number of photos picked: three photos give four.
        assertEquals(4, grid.getAdapter().getItemCount());

        screen.findViewById(R.id.to_gif_generate).performClick();
        Dialog frames = ShadowDialog.getLatestDialog();
        ((SeekBar) frames.findViewById(R.id.sb_normal)).setProgress(4);
        frames.findViewById(R.id.bomb_qd).performClick();
        // The GIF is ready once a BaseCommonDialog is the latest dialog; waitFor idles the looper
        // until then.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BaseCommonDialog);
        File[] saved = download.listFiles((d, n) -> n.endsWith(".gif"));
        assertEquals(1, saved.length);
        assertTrue(message(ShadowDialog.getLatestDialog()).contains(saved[0].getPath()));
        // One delay per picked photo, three in all, each 250 ms written as 25 hundredths.
        assertEquals(List.of(25, 25, 25), gifDelays(Files.readAllBytes(saved[0].toPath())));   // 1000 ms / 4 per second
        Bitmap first = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // Frames come out 400 wide whatever the 80x60 input size.
        assertEquals(400, first.getWidth());
        int middle = first.getPixel(200, 200);
        // The first frame shows the red photo: red above 0xE0, and the low 16 bits (green then
        // blue) below 0x4040.
        assertTrue(Integer.toHexString(middle), (middle >> 16 & 0xFF) > 0xE0 && (middle & 0xFFFF) < 0x4040);
    }

    @Test
    public void gifMakingNeedsPicturesAndReportsAFailure() throws Exception {
        HpImgToGifMainActivity screen = Robolectric.buildActivity(HpImgToGifMainActivity.class).setup().get();
        screen.findViewById(R.id.to_gif_generate).performClick();
        // With nothing picked, the button shows the 请先选择图片 toast.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        // a picked photo that is gone by the time the GIF is made, and a file that is no picture
        File gone = picture("c.png", 8, 8, -1);
        File junk = new File(gone.getParentFile(), "d.png");
        // Three bytes do not form an image, so this file cannot be decoded.
        Files.write(junk.toPath(), new byte[]{1, 2, 3});
        RecyclerView grid = screen.findViewById(R.id.to_gif_rv);
        grid.getChildAt(0).performClick();
        pick(screen, media(picture("a.png", 8, 8, -1), "image/png", 20), media(picture("b.png", 8, 8, -1), "image/png", 21),
                media(gone, "image/png", 22), media(junk, "image/png", 23));
        // Four picks, plus the one extra item the grid always holds, make five.
        assertEquals(5, grid.getAdapter().getItemCount());
        // Deleted after it was picked: the selector accepted it, but the GIF maker cannot open it.
        assertTrue(gone.delete());
        screen.findViewById(R.id.to_gif_generate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bomb_qd).performClick();
        // The failure must show the 生成失败 toast and leave Download empty or absent, with no partial
        // GIF.
        waitFor(() -> "生成失败".equals(ShadowToast.getTextOfLatestToast()));
        File[] left = download.listFiles();
        assertTrue(left == null || left.length == 0);
    }

    @Test
    public void aVideoSpanBecomesAGif() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ARouter navigates with the launcher activity as context, so the Intent it starts is
        // recorded on that activity.
        ARouter.getInstance().build("/moduleWallpaperTools/route/HpVideoToGifMainActivity").navigation(main);
        HpVideoToGifMainActivity screen = Robolectric.buildActivity(HpVideoToGifMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.select_video_img).performClick();
        File clip = new File(screen.getCacheDir(), "clip.mp4");
        // A real MP4 from the test resources is copied into the cache, so the app can open it by
        // path.
        try (InputStream in = getClass().getResourceAsStream("/clip.mp4")) {
            Files.copy(in, clip.toPath());
        }
        // Registers the clip with the shadow player as 4000 ms long, so the app can read its
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        pick(screen, media(clip, "video/mp4", 30));
        // The hint is hidden once a video has been picked.
        assertEquals(View.GONE, screen.findViewById(R.id.select_video_hint).getVisibility());

        // seconds 1 to 3 of the 4 s clip, on the 0..60 s bar
        DoubleSlideSeekBar span = screen.findViewById(R.id.doubleslideWithrule);
        // Each drag starts on a thumb's current position, computed by spanX, at y 10. The left
        // thumb moves first, then the right.
        drag(span, spanX(span, 0), 10, spanX(span, 1), 10);
        drag(span, spanX(span, 60), 10, spanX(span, 3), 10);
        screen.findViewById(R.id.to_gif_generate).performClick();
        // positive confirms the dialog, which starts the conversion.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // A ProgressDialog shows while converting; the wait ends when the latest alert is the
        // result dialog instead.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        File[] saved = download.listFiles((d, n) -> n.endsWith(".gif"));
        assertEquals(1, saved.length);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(saved[0].getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        // Sums every frame delay in the GIF, in hundredths of a second.
        int total = 0;
        for (int delay : gifDelays(Files.readAllBytes(saved[0].toPath()))) {
            total += delay;
        }
        assertEquals(200, total, 20);   // 2 s (hundredths), give or take ffmpeg's closing frame
    }

    @Test
    public void videoToGifNeedsAVideoAndWarnsOfLongSpans() throws Exception {
        HpVideoToGifMainActivity screen = Robolectric.buildActivity(HpVideoToGifMainActivity.class).setup().get();
        screen.findViewById(R.id.to_gif_generate).performClick();
        assertEquals("请先选择视频文件", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.select_video).performClick();
        // long.mp4 is never written: the pick only has to be non-empty. With the bar untouched,
        // the span is its full 60 s.
        pick(screen, media(new File(screen.getCacheDir(), "long.mp4"), "video/mp4", 31));
        screen.findViewById(R.id.to_gif_generate).performClick();
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("Gif时间大于15秒"));   // the whole 0..60 s bar
    }

    // --- helpers ---

    /** Taps save (past the double-tap guard) and returns the JPEG it wrote. */
    private File save(Activity screen) {
        // Moves the clock a second so this tap is not taken for a repeat of the previous save.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Names already present before the tap, so only a newly written JPEG is picked out.
        List<String> before = List.of(download.list() == null ? new String[0] : download.list());
        screen.findViewById(R.id.to_gif_generate).performClick();
        // The folder is listed right after the click, without waiting, so the JPEG must be written
        // during the click.
        File[] saved = download.listFiles((d, n) -> n.endsWith(".jpg") && !before.contains(n));
        assertEquals(1, saved.length);
        return saved[0];
    }

    /** The first column with a pixel of the red text colour, or -1. */
    private static int leftmostRed(Bitmap picture) {
        // Scans column by column, so the first hit is the smallest x. The ranges allow for JPEG
        // colour shifts: red above 0xC0, green and blue below 0x70.
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                int p = picture.getPixel(x, y);
                if ((p >> 16 & 0xFF) > 0xC0 && (p >> 8 & 0xFF) < 0x70 && (p & 0xFF) < 0x70) {
                    return x;
                }
            }
        }
        return -1;
    }

    /**
     * Picks in PictureSelector's own screen, which the app started: the media are selected and
     * "complete" tapped, so PictureSelector runs its crop step (if the app gave one) and hands the
     * result to the listener the app registered.
     */
    private static PictureSelectorSupporterActivity pick(Activity app, LocalMedia... media) throws InterruptedException {
        // The app's most recently started Intent must be PictureSelector's; the selector screen is
        // built from it.
        PictureSelectorSupporterActivity selector = Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        PictureSelectorFragment fragment = (PictureSelectorFragment) selector.getSupportFragmentManager().findFragmentByTag(PictureSelectorFragment.TAG);
        for (LocalMedia m : media) {
            // Each item must be accepted, with result 0, before complete is tapped.
            assertEquals(0, fragment.confirmSelect(m, false));
        }
        selector.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // Lets the crop start or the result delivery run on the main looper.
        idle();
        return selector;
    }

    /** A media-store item (content Uri) of the file, as PictureSelector lists it. */
    private static LocalMedia media(File file, String mimeType, long id) {
        // Builds a media-store style content Uri from the id, under video or images depending on
        // the mime type. For example, id 30 with video/mp4 ends in video/media/30.
        Uri uri = Uri.parse("content://media/external/" + (mimeType.startsWith("video") ? "video" : "images") + "/media/" + id);
        // A fresh FileInputStream is opened on each read. A file deleted after picking therefore
        // fails when it is opened, as the gone picture in the GIF failure test does.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        LocalMedia media = LocalMedia.create();
        media.setId(id);
        // path holds the content Uri and realPath the file's path; size is the file length when
        // the item is made.
        media.setPath(uri.toString());
        media.setRealPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType);
        media.setSize(file.length());
        return media;
    }

    private static File picture(String name, int width, int height, int colour) throws IOException {
        // Written into the app cache, the same folder for every test file, so equal names
        // overwrite each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the single colour exact; the quality argument has no effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The frame delays (hundredths of a second) of a GIF, in order, read from its blocks. */
    private static List<Integer> gifDelays(byte[] gif) {
        // A GIF89a file starts with this six-byte signature; anything else fails here.
        assertEquals("GIF89a", new String(gif, 0, 6));
        // 13 bytes are the header plus the logical screen descriptor. If bit 0x80 of byte 10 is
        // set, a global colour table of 3·2^(n+1) bytes follows, n being the low three bits; for
        // example, n = 7 adds 768 bytes.
        int at = 13 + ((gif[10] & 0x80) != 0 ? 3 << ((gif[10] & 7) + 1) : 0);
        List<Integer> delays = new ArrayList<>();
        // 0x3B ends the file. 0x21 starts an extension; with label 0xF9 it is a graphic control
        // extension, whose delay is the little-endian pair at offsets 4 and 5.
        while (gif[at] != 0x3B) {
            if (gif[at] == 0x21) {
                if ((gif[at + 1] & 0xFF) == 0xF9) {
                    delays.add((gif[at + 4] & 0xFF) | (gif[at + 5] & 0xFF) << 8);
                }
                // Skips the introducer and label; the extension's sub-blocks are skipped below.
                at += 2;
            } else {
                // Otherwise the block must be an image descriptor: 10 bytes, an optional local
                // colour table, then one code-size byte before the data.
                assertEquals(0x2C, gif[at]);
                int flags = gif[at + 9];
                at += 10 + ((flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0) + 1;
            }
            // Data sub-blocks each start with their length, and a zero-length block ends the
            // chain.
            while (gif[at] != 0) {
                at += (gif[at] & 0xFF) + 1;
            }
            at++;
        }
        return delays;
    }

    /**
     * Maps seconds on the 0 to 60 s bar to an x position. The track runs between half of a 20 dp
     * thumb inside each padded edge. For example, width 1000 with no padding at density 2 gives a
     * track of 20 to 980, so 3 s lands at 20 + 960·3/60 = 68.
     */
    private static float spanX(DoubleSlideSeekBar bar, int seconds) {
        float thumb = 20 * bar.getResources().getDisplayMetrics().density;
        float start = bar.getPaddingLeft() + thumb / 2, end = bar.getWidth() - bar.getPaddingRight() - thumb / 2;
        return start + (end - start) * seconds / 60;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // One gesture: down, a single move, and up, 50 ms apart, all sharing one down time. The
        // move and the up end at the same point.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static String message(Dialog dialog) {
        // Reads the message TextView of the app's dialog layout.
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    private static View findByText(View view, String text) {
        // Depth-first search in child order: the first TextView whose whole text matches wins, and
        // null means none matched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of 50 ms of looper time plus 50 ms of real sleep, so background threads can
        // post back to the main thread.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 s of real sleep. A last assert of the condition
        // fails the test on timeout.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The bitmap an ImageView shows, or null. */
    private static Bitmap shown(ImageView view) {
        // Null covers both an empty view and a drawable that holds no bitmap.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }
}
