package com.dorvevo.module_wallpaper_tools

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import com.example.module_lzq_haibaohome2536.MainActivity
import com.hjq.permissions.Permission
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Clicks the launcher entry [title] and returns the Intent it starts. */
fun launcherEntry(title: String): Intent {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val list = (main.supportFragmentManager.findFragmentByTag("tab0")!!.requireView() as ScrollView).getChildAt(0) as LinearLayout
    (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == title }.performClick()
    return shadowOf(main).nextStartedActivity
}

/**
 * Runs the main looper, advancing its clock, until [done] holds (network and image loads come from
 * other threads), for as long as the app lets a request try to connect (30 s).
 */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

fun grantGallery() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_VISUAL_USER_SELECTED, Permission.READ_MEDIA_IMAGES)

/** Waits for the "saved" toast, which comes once the file is written, and returns that file. */
fun awaitSaved(): File {
    waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("图片已保存到") == true }
    return File(ShadowToast.getTextOfLatestToast().removePrefix("图片已保存到"))
}
