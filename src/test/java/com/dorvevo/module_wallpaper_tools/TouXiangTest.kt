/*
 * Robolectric tests of the avatar flow. The launcher entry opens the category pager on a
 * preselected category, a grid item opens the avatar detail page, and saving writes the picture.
 * Download and write failures are each reported by a toast. The items extension reads a grid's
 * adapter data as strings for comparison.
 */
package com.dorvevo.module_wallpaper_tools

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvevo.module_wallpaper_tools.activity.touxiang.Activity_touxiangxq
import com.dorvevo.module_wallpaper_tools.activity.touxiang.TouXiangPageActivity
import com.dorvevo.module_wallpaper_tools.adapter.ImgTabFragmentPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TouXiangTest {
    /**
     * The cast fails if any adapter item is not a String.
     */
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<*, *>).data.map { it as String }

    /** W8: entry (mTypeIndex 可爱头像) → that category's avatars, also once re-created → one avatar → saved. */
    @Test
    fun anAvatarOfThePreselectedCategoryIsSaved() {
        val intent = launcherEntry("头像").putExtra("mTypeIndex", "可爱头像")
        val controller = Robolectric.buildActivity(TouXiangPageActivity::class.java, intent).setup()
        val pager = controller.get().findViewById<ViewPager>(R.id.viewpager)
        // The category name passed as mTypeIndex selects page 6.
        assertEquals(6, pager.currentItem)
        val shown = (pager.adapter as ImgTabFragmentPagerAdapter).getItem(6).requireView().findViewById<RecyclerView>(R.id.rvList)
        waitFor { shown.items().isNotEmpty() }
        // Twenty addresses, each matching the category 07 pattern.
        assertEquals(20, shown.items().size)
        assertTrue(shown.items().all { it.matches(Regex("https://static.wallpaper.example/app-static/avatar/07/\\d+.png")) })

        // A re-created screen (a rotation) restores the tab, which shows its own avatars again (in a new random order).
        val page = controller.recreate().get()
        // After recreation the page fragment is found by the tag a FragmentPagerAdapter gives it:
        // android:switcher, the pager id, then the position.
        val grid = page.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:6")!!
            .requireView().findViewById<RecyclerView>(R.id.rvList)
        // Compared as sets because the order is reshuffled; childCount above zero waits for rows
        // to exist before one is clicked.
        waitFor { grid.items().toSet() == shown.items().toSet() && grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        val detail = shadowOf(page).nextStartedActivity
        // The detail page receives the first row's address as mIconurl.
        assertEquals(grid.items()[0], detail.getStringExtra("mIconurl"))

        grantGallery()
        val avatar = Robolectric.buildActivity(Activity_touxiangxq::class.java, detail).setup().get()
        val others = avatar.findViewById<RecyclerView>(R.id.rlcv_touxiangxq)
        // The detail page lists 14 other avatars before save is tapped.
        waitFor { others.items().size == 14 }
        avatar.findViewById<android.view.View>(R.id.iv_touxiangxq_cun).performClick()
        val saved = awaitSaved().inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved file decodes to an image 64 pixels wide.
        assertEquals(64, saved.width)
    }

    /** W8's failures: an avatar the server lacks, and one that cannot be written, are both told. */
    @Test
    fun aFailedDownloadOrSaveIsReported() {
        grantGallery()
        val intent = Intent(RuntimeEnvironment.getApplication(), Activity_touxiangxq::class.java)
            .putExtra("mIconurl", "https://static.wallpaper.example/app-static/avatar/none.png")
        val avatar = Robolectric.buildActivity(Activity_touxiangxq::class.java, intent).setup().get()
        avatar.findViewById<View>(R.id.iv_touxiangxq_cun).performClick()
        // The server lacks none.png, so the download fails with the 下载失败 toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "下载失败" }

        // a plain file where the Download folder belongs
        File(Environment.getExternalStorageDirectory(), "Download").apply { parentFile!!.mkdirs() }.writeText("")
        // With Download a plain file, the save after tapping one of the 14 listed avatars must end
        // in the 保存失败 toast.
        val others = avatar.findViewById<RecyclerView>(R.id.rlcv_touxiangxq)
        waitFor { others.items().size == 14 && others.childCount > 0 }
        others.getChildAt(0).performClick()
        avatar.findViewById<View>(R.id.iv_touxiangxq_cun).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存失败" }
    }
}
