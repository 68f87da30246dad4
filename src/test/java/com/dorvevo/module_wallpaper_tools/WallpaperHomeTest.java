/*
 * Robolectric tests of the wallpaper screens reached from the launcher. They cover the home's
 * three tabs, a video wallpaper downloaded and handed to the live wallpaper chooser and service,
 * static wallpapers shown, set and saved, emoji lists and saving, failed downloads, a failing
 * category endpoint, and WallPaperModel's filtered flow. Screens are reached by clicking launcher
 * entries (entry, openEntry) and following the next started Intent (follow), each built with
 * Robolectric. waitFor awaits asynchronous work by idling the main looper and sleeping 50 ms per
 * round. Downloads are compared against the Download folder and the server's data files on disk.
 */
package com.dorvevo.module_wallpaper_tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import androidx.viewpager.widget.ViewPager;

import com.dorvevo.module_wallpaper_tools.activity.HpAiHuanLianDetailActivity;
import com.dorvevo.module_wallpaper_tools.activity.HpBiaoQingBaoDetailActivity;
import com.dorvevo.module_wallpaper_tools.activity.HpBiaoQingBaoListMainActivity;
import com.dorvevo.module_wallpaper_tools.activity.SettingWallPagerActivity;
import com.dorvevo.module_wallpaper_tools.activity.WallpaperContainerActivity;
import com.dorvevo.module_wallpaper_tools.adapter.ImgTabFragmentPagerAdapter;
import com.dorvevo.module_wallpaper_tools.fragment.BiaoQingBaoFragment;
import com.dorvevo.module_wallpaper_tools.fragment.WallpaperTypeMainFragment;
import com.dorvevo.module_wallpaper_tools.fragment.bizhi.DongTaiBiZhiFragment;
import com.dorvevo.module_wallpaper_tools.fragment.bizhi.JingTaiBiZhiFragment;
import com.dorvevo.module_wallpaper_tools.fragment.bizhi.TabSubFragment;
import com.dorvevo.module_wallpaper_tools.net.model.WallPaperModel;
import com.dorvevo.module_wallpaper_tools.service.VideoLiveWallpaper;
import com.example.module_lzq_haibaohome2536.MainActivity;
import com.torvato.lib_base.constant.AppConfig;

import contentserver.ContentServer;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** W1-W4: the wallpaper home, video wallpapers, static wallpapers and emoji, from the launcher. */
@RunWith(AndroidJUnit4.class)
public class WallpaperHomeTest {
    /**
     * The public Download folder where saves land; its listing shows what each test wrote.
     */
    private final File download = new File(Environment.getExternalStorageDirectory(), "Download");

    @Before
    public void grantGallery() {
        // Video and user-selected media read permissions, granted before every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    @Test
    public void wallpaperHomeShowsItsThreeRoutedTabs() throws Exception {
        WallpaperTypeMainFragment main = openHome();
        ViewPager pager = main.requireView().findViewById(R.id.viewpager);
        ImgTabFragmentPagerAdapter pages = (ImgTabFragmentPagerAdapter) pager.getAdapter();
        // Three pages, whose fragment types are checked at positions 0 to 2.
        assertEquals(3, pages.getCount());
        assertEquals("动态壁纸", pages.getPageTitle(0));
        assertEquals("表情包", pages.getPageTitle(2));
        assertTrue(pages.getItem(0) instanceof DongTaiBiZhiFragment);
        assertTrue(pages.getItem(1) instanceof JingTaiBiZhiFragment);
        assertTrue(pages.getItem(2) instanceof BiaoQingBaoFragment);
        // Clicking the tab by its text moves the pager to page 2.
        click(main.requireView().findViewById(R.id.tablayout), "表情包");
        assertEquals(2, pager.getCurrentItem());
        // The emoji tab: every image of bqb.json, and an emoji opens its detail page.
        RecyclerView emoji = pages.getItem(2).requireView().findViewById(R.id.rvList);
        assertEquals(11 * 297 + 2, emoji.getAdapter().getItemCount());
        // Position 3 opens the detail with the relative path c0/4.png rather than a full address.
        clickItem(emoji, 3);
        Intent detail = shadowOf(main.requireActivity()).getNextStartedActivity();
        assertEquals(HpBiaoQingBaoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c0/4.png", detail.getStringExtra("imgUrl"));
    }

    @Test
    public void videoWallpaperIsDownloadedAndSetAsLiveWallpaper() throws Exception {
        WallpaperTypeMainFragment main = openHome();
        // The first page's fragment, whose video list fills from the server.
        RecyclerView videos = main.getFragments().get(0).requireView().findViewById(R.id.video_ring_list_rv2);
        waitFor(() -> videos.getAdapter().getItemCount() == 2);
        clickItem(videos, 0);
        HpAiHuanLianDetailActivity detail = follow(main.requireActivity(), HpAiHuanLianDetailActivity.class);
        String name = detail.getIntent().getStringExtra("videoName");
        detail.findViewById(R.id.set_bz_bt).performClick();
        // Waits until the confirm dialog is showing before tapping positive.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();

        File video = new File(download, name + ".mp4");
        // Maps the video address onto the same file under stubs/server/data/video/ in the working
        // directory, so the download can be compared byte for byte.
        String server = detail.getIntent().getStringExtra("videoUrl").replaceFirst(".*/video/", "stubs/server/data/video/");
        assertArrayEquals(Files.readAllBytes(new File(server).toPath()), Files.readAllBytes(video.toPath()));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The started Intent is the live wallpaper chooser, naming VideoLiveWallpaper as the
        // component.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(detail, VideoLiveWallpaper.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The service's engine plays the saved file, muted as chosen.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // With the saved file registered above, the service is created, and the engine's surface
        // creation starts playback.
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);
        VideoLiveWallpaper.Engine engine = service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // mediaPlayer is a private field of the engine, read by reflection.
        MediaPlayer player = (MediaPlayer) field(engine, "mediaPlayer");
        ShadowMediaPlayer shadow = shadowOf(player);
        assertEquals(DataSource.toDataSource(video.getPath()), shadow.getDataSource());
        assertTrue(player.isPlaying() && player.isLooping());
        // A left volume of 0 shows the player is muted.
        assertEquals(0f, shadow.getLeftVolume(), 0f);
    }

    @Test
    public void staticWallpaperIsShownSavedAndSet() throws Exception {
        // The controller is kept so the activity can be recreated.
        ActivityController<WallpaperContainerActivity> home = Robolectric.buildActivity(WallpaperContainerActivity.class, entry("壁纸")).setup();
        // The first pass waits for the tab to load before the recreation.
        staticImages(home.get());
        // A re-created screen (a rotation) shows the same tab's own images again.
        RecyclerView images = staticImages(home.recreate().get());
        clickItem(images, 2);
        SettingWallPagerActivity detail = follow(home.get(), SettingWallPagerActivity.class);
        // The third item, at position 2, leads to the address ending in 102/3.png.
        assertEquals(AppConfig.SERVER_ADDRESS + "/wallpaper/100/102/3.png", detail.getMUrl());

        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(detail));
        // setScreen sets only the lock screen: the system wallpaper stays null until setWallpaper
        // is tapped.
        detail.findViewById(R.id.setScreen).performClick();
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        detail.findViewById(R.id.setWallpaper).performClick();
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        detail.findViewById(R.id.picture_js_download).performClick();
        // The download writes exactly one file into Download, and it is a JPEG.
        waitFor(() -> download.list() != null && download.list().length == 1);
        assertTrue(download.listFiles()[0].getName().endsWith(".jpg"));
    }

    @Test
    public void emojiListShowsCategoriesAndSavesAnEmoji() throws Exception {
        HpBiaoQingBaoListMainActivity list = openEntry("表情包", HpBiaoQingBaoListMainActivity.class);
        RecyclerView images = list.findViewById(R.id.list_rv2);
        assertEquals(297, images.getAdapter().getItemCount());
        // Tab 4 (微信表情) reads entry 5 of bqb.json: entry 4 is skipped.
        clickItem(list.findViewById(R.id.list_rv1), 4);
        clickItem(images, 0);
        HpBiaoQingBaoDetailActivity detail = follow(list, HpBiaoQingBaoDetailActivity.class);
        String path = detail.getIntent().getStringExtra("imgUrl");
        assertTrue(path, path.startsWith("c5/"));
        // The expected bytes are read from the server's data file, so the saved file must match
        // them exactly.
        byte[] emoji = Files.readAllBytes(new File("stubs/server/data/bqb/" + path).toPath());
        detail.findViewById(R.id.detail_save_bt).performClick();
        // Waits for the full length before comparing bytes, so a half-written file is not read.
        waitFor(() -> download.list() != null && download.list().length == 1 && download.listFiles()[0].length() == emoji.length);
        assertArrayEquals(emoji, Files.readAllBytes(download.listFiles()[0].toPath()));

        // Opened with no extras, the address is empty: save says it failed and writes nothing.
        detail = Robolectric.buildActivity(HpBiaoQingBaoDetailActivity.class).setup().get();
        detail.findViewById(R.id.detail_save_bt).performClick();
        // The failure toast's text is read from its view's android.R.id.message.
        waitFor(() -> ShadowToast.getLatestToast() != null && "文件下载失败".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        // Still one file: the failed save wrote nothing.
        assertEquals(1, download.list().length);
    }

    /** A missing image or video: no crash, nothing saved or set, the loading dialog closes. */
    @Test
    public void failedDownloadsLeaveNothingBehind() throws Exception {
        // none.png does not exist on the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingWallPagerActivity.class)
                .putExtra("mUrl", AppConfig.SERVER_ADDRESS + "/wallpaper/none.png");
        SettingWallPagerActivity detail = Robolectric.buildActivity(SettingWallPagerActivity.class, intent).setup().get();
        detail.findViewById(R.id.setWallpaper).performClick();
        // The loading dialog is captured once shown, and must then close after the failure.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        detail.findViewById(R.id.picture_js_download).performClick();
        // idle(20) gives the failed download about one second of real time.
        idle(20);
        assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(download.list() == null || download.list().length == 0);

        intent = new Intent(detail, HpAiHuanLianDetailActivity.class)
                .putExtra("videoUrl", AppConfig.SERVER_ADDRESS + "/video/none.mp4").putExtra("videoName", "none");
        HpAiHuanLianDetailActivity video = Robolectric.buildActivity(HpAiHuanLianDetailActivity.class, intent).setup().get();
        video.findViewById(R.id.set_bz_bt).performClick();
        idle(20);
        assertFalse(new File(download, "none.mp4").exists());
        // No chooser is started when the video cannot be downloaded.
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    /** A sub-category page that fails: the static wallpapers' tabs are shown, empty, and the app does not crash. */
    @Test
    public void failedSubCategoryPageDoesNotCrash() throws Exception {
        // Replaces the category endpoint with one that throws. put returns the previous endpoint,
        // which finally restores.
        ContentServer.Endpoint pages = ContentServer.ENDPOINTS.put("/prod/app/statics/category", (dir, exchange) -> {
            throw new IOException("down");
        });
        ArrayList<Throwable> crashes = new ArrayList<>();
        // Uncaught errors on this thread are collected instead of ending the test; the list must
        // stay empty.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            WallpaperTypeMainFragment main = openHome();
            click(main.requireView().findViewById(R.id.tablayout), "静态壁纸");
            JingTaiBiZhiFragment statics = (JingTaiBiZhiFragment) main.getFragments().get(1);
            // The three tabs still appear even though their pages fail to load.
            waitFor(() -> statics.getAdapter().getCount() == 3);
            idle(20);
            assertEquals(0, ((RecyclerView) statics.getAdapter().getItem(1).requireView().findViewById(R.id.rvList)).getAdapter().getItemCount());
            assertEquals("[]", crashes.toString());
        } finally {
            // Restores the handler and endpoint even when an assertion fails, so later tests reach
            // the real endpoint.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            ContentServer.ENDPOINTS.put("/prod/app/statics/category", pages);
        }
    }

    /** A second filtered request replaces the first: after it, only its own types are emitted. */
    @Test
    public void aNewFilteredRequestEmitsOnlyItsOwnTypes() {
        // A store of its own, cleared at the end, which cancels the viewModelScope collecting the
        // flow.
        ViewModelStore store = new ViewModelStore();
        WallPaperModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(WallPaperModel.class);
        ArrayList<String> tags = new ArrayList<>();
        // Collects getDataFromType in the model's scope, recording the tag of the first item of
        // each emission.
        FlowKt.launchIn(FlowKt.onEach(model.getDataFromType(), (lists, next) -> {
            tags.add(lists.get(0).get(0).getTag());
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(model));
        model.getDataWithTypesFun(List.of("动漫"));
        // The 动漫 request must emit once before the 萌宠 request is made.
        waitFor(() -> tags.size() == 1);
        model.getDataWithTypesFun(List.of("萌宠"));
        waitFor(() -> tags.size() >= 2);
        idle(20);
        // Exactly two emissions, 102 then 103: the first request emits nothing after the second
        // has started.
        assertEquals(List.of("102", "103"), tags);
        store.clear();
    }

    private static WallpaperTypeMainFragment openHome() {
        WallpaperContainerActivity home = openEntry("壁纸", WallpaperContainerActivity.class);
        return (WallpaperTypeMainFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** The images of the 静态壁纸 tab's second sub-category (动漫), once its three are listed. */
    private static RecyclerView staticImages(WallpaperContainerActivity home) {
        WallpaperTypeMainFragment main = (WallpaperTypeMainFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // Switches to the 静态壁纸 tab. Page 1 must be titled 动漫 and list three images.
        click(main.requireView().findViewById(R.id.tablayout), "静态壁纸");
        JingTaiBiZhiFragment statics = (JingTaiBiZhiFragment) main.getFragments().get(1);
        waitFor(() -> statics.getAdapter().getCount() == 3);
        assertEquals("动漫", statics.getAdapter().getPageTitle(1));
        RecyclerView images = statics.getAdapter().getItem(1).requireView().findViewById(R.id.rvList);
        waitFor(() -> images.getAdapter().getItemCount() == 3);
        return images;
    }

    /** Clicks the launcher's entry of that title and starts the screen it asks for. */
    private static <T extends Activity> T openEntry(String title, Class<T> screen) {
        Intent intent = entry(title);
        // The launcher's Intent must target the expected screen before that screen is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the launcher's entry of that title; the Intent it starts. */
    private static Intent entry(String title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launcher entries are found by their text in the view of the tab0 fragment.
        click(main.getSupportFragmentManager().findFragmentByTag("tab0").requireView(), title);
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case; the
        // first match is clicked.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(1);
    }

    private static void clickItem(RecyclerView list, int position) {
        // Measures and lays out the list at 540x2000 so that view holders exist. A position
        // outside that area leaves the holder null and fails the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
        idle(1);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the owner's own class, not its superclasses.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            // Runs every task already due on the main looper without advancing its clock, then
            // sleeps 50 ms for background threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, about 10 s of sleep. A final check fails the test on timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(1);
        }
        assertTrue(condition.getAsBoolean());
    }
}
