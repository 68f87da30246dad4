/*
 * Drives the wallpaper screens end to end under Robolectric, with native graphics and a Compose
 * rule that attaches to activities the tests launch themselves. The tests go from the launcher
 * entry through a category to the detail screen, serve from a temporary directory to reach the
 * error and empty pages, and download a GIF. WallpaperWrites records the thread of each wallpaper
 * write.
 */
package com.dorvevo.module_wallpaper_tools

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.module_lzq_haibaohome2536.MainActivity
import com.torvato.lib_base.constant.AppConfig
import contentserver.ContentServer
import java.io.File
import com.dorvevo.module_wallpaper_tools.activity.allbizi.ClassifyActivity
import com.dorvevo.module_wallpaper_tools.activity.allbizi.WallpaperDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWallpaperManager

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassifyWallpaperTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches clickable nodes with no text; tests choose among them by position, so adding or
     * reordering such buttons on a screen changes which one a test taps.
     */
    private val imageButtons = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    private fun shows(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** W10: entry → categories → a wallpaper → set as home, as lock screen (off the main thread), download. */
    @Test
    @Config(shadows = [WallpaperWrites::class])
    fun aWallpaperOfACategoryIsSetAndDownloaded() {
        val intent = launcherEntry("全部壁纸")
        assertEquals(ClassifyActivity::class.java.name, intent.component!!.className)
        val classify = Robolectric.buildActivity(ClassifyActivity::class.java, intent).setup().get()
        shows("萌宠")
        compose.onNodeWithText("萌宠").performClick()
        compose.waitForIdle()
        // Taps the second text-less button; the detail intent below must carry index 1.
        compose.onAllNodes(imageButtons)[1].performClick()
        val detail = shadowOf(classify).nextStartedActivity
        val urls = detail.getStringArrayListExtra("wallpaper_urls")!!
        assertEquals(6, urls.size)
        assertTrue(urls.all { it.matches(Regex("http://127.0.0.1:\\d+/app-static/图片类/110壁纸/img/3-\\d.jpg")) })
        assertEquals(1, detail.getIntExtra("wallpaper_index", -1))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SET_WALLPAPER)
        grantGallery()
        Robolectric.buildActivity(WallpaperDetailActivity::class.java, detail).setup()
        val wallpapers = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
        shows("设为桌面")
        compose.onNodeWithText("设为桌面").performClick()
        waitFor { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        // The lock screen must still be empty, so the home button set only FLAG_SYSTEM.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        compose.onNodeWithText("设为锁屏").performClick()
        waitFor { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        // Exactly two writes were recorded, and neither ran on the main thread.
        assertEquals(listOf(false, false), WallpaperWrites.onMain)
        // The last text-less button on the detail screen is the download.
        compose.onAllNodes(imageButtons).fetchSemanticsNodes().let { compose.onAllNodes(imageButtons)[it.size - 1] }.performClick()
        assertTrue(awaitSaved().name.endsWith(".jpg"))
    }

    /** A failed load shows the error page; its retry loads again, and an empty list shows the empty page. */
    @Test
    fun aFailedLoadIsRetriedAndAnEmptyListShowsTheEmptyPage() {
        val dir = createTempDir()
        val server = ContentServer.start(dir, 0)
        val address = AppConfig.SERVER_ADDRESS
        // Points every app URL at the temporary server; the previous address is restored in
        // finally so later tests keep theirs.
        AppConfig.SERVER_ADDRESS = server.url("")
        try {
            Robolectric.buildActivity(ClassifyActivity::class.java).setup()
            // The directory is still empty, so this first load must fail.
            shows("加载出错,点击重试!")
            // Writing an empty JSON array only after the error appears means the retry, not the
            // first load, finds the list.
            File(dir, "app-static/图片类/110壁纸").apply { mkdirs() }.resolve("110壁纸.json").writeText("[]")
            compose.onNodeWithText("加载出错,点击重试!").performClick()
            shows("当前无内容")
        } finally {
            server.stop()
            AppConfig.SERVER_ADDRESS = address
        }
    }

    /** A GIF offers no wallpaper buttons and is downloaded as it is. */
    @Test
    fun aGifIsSavedAsAGif() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The GIF URL is rewritten onto the configured server like the app's own URLs and passed
        // as a one-item list at index 0.
        WallpaperDetailActivity.go(main, listOf(AppConfig.serverUrl("https://static.wallpaper-tools.example/app-static/图片类/110壁纸/img/6-0.gif")), 0)
        grantGallery()
        Robolectric.buildActivity(WallpaperDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("设为桌面").fetchSemanticsNodes().isEmpty())
        compose.onAllNodes(imageButtons)[1].performClick()
        // Byte equality with the fixture file means the GIF was saved unchanged, not decoded and
        // re-encoded.
        assertArrayEquals(File("stubs/server/data/app-static/图片类/110壁纸/img/6-0.gif").readBytes(), awaitSaved().readBytes())
    }

    /** Notes for each wallpaper write whether it ran on the main thread, which the write would block. */
    @Implements(WallpaperManager::class)
    class WallpaperWrites : ShadowWallpaperManager() {
        @Implementation
        override fun setBitmap(fullImage: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            // Recorded before delegating, so a write that fails in the shadow is still counted.
            onMain += Looper.myLooper() == Looper.getMainLooper()
            return super.setBitmap(fullImage, visibleCropHint, allowBackup, which)
        }

        companion object {
            /**
             * Static so the test can read it after the shadow instance has done its work; a
             * thread-safe list because writes can come from worker threads while the test thread
             * reads.
             */
            val onMain = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
        }
    }
}
