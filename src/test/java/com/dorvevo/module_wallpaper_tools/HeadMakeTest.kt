/*
 * Robolectric test, with native graphics, of the avatar maker flow. It opens the maker from the
 * 头像制作 launcher entry, picks a template in the 男生头像 category, and checks the Intent that tap
 * starts. It then types text on the detail screen and saves, and counts dark pixels in the saved
 * image to show the text was drawn into it.
 */
package com.dorvevo.module_wallpaper_tools

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.dorvevo.module_wallpaper_tools.activity.head.HeadPortraitMakeActivity
import com.dorvevo.module_wallpaper_tools.activity.head.MakeDetailActivity
import com.dorvevo.module_wallpaper_tools.model.nsImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeadMakeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** W9: entry → 男生头像 → a template → text on it → saved with the text drawn in. */
    @Test
    fun aTemplateWithTheUsersTextIsSaved() {
        // The maker is built from the Intent the launcher entry starts; `maker` is kept so the
        // Intent started by the template tap can be read from it.
        val maker = Robolectric.buildActivity(HeadPortraitMakeActivity::class.java, launcherEntry("头像制作")).setup().get()
        compose.onNodeWithText("男生头像").performClick()
        // Template tiles are matched as clickable nodes with neither text nor content description.
        // Index 1 is the second of them, so the Intent must carry nsImages[1]'s
        // noLettersImageResId.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
                and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))[1].performClick()
        val intent = shadowOf(maker).nextStartedActivity
        assertEquals(nsImages[1].noLettersImageResId, intent.getIntExtra("image_res_id", 0))
        // A missing extra falls back to -1 or 0, so a tap that starts the wrong screen fails both
        // checks rather than passing by default.
        assertEquals(2, intent.getIntExtra("selected_tab_index", -1))

        // Media permissions are granted before the detail screen is set up, so it starts with them
        // already held.
        grantGallery()
        Robolectric.buildActivity(MakeDetailActivity::class.java, intent).setup()
        compose.onNode(hasSetTextAction()).performTextInput("我的头像")
        // The save button may lie below the text field, so it is scrolled into view before the
        // click.
        compose.onNodeWithText("保存").performScrollTo().performClick()
        val saved = awaitSaved().inputStream().use { BitmapFactory.decodeStream(it) }
        // Reads every ARGB pixel of the saved bitmap, with a stride of its width. A pixel counts
        // as dark when its three channels sum below 150 of 765, and more than 200 such pixels must
        // be found.
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        // the template is light; tab 2's text is black
        assertTrue(pixels.count { Color.red(it) + Color.green(it) + Color.blue(it) < 150 } > 200)
    }
}
