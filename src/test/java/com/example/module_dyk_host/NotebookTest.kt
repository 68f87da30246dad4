package com.example.module_dyk_host

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_host.ui.HostHomeFragment
import com.example.module_dyk_host.ui.activity.Activity_zineku
import com.example.module_dyk_host.ui.activity.NotebookDetailActivity
import com.example.module_dyk_host.ui.activity.NotebookInnerEditorActivity
import com.example.module_dyk_host.ui.screen.NotebookPrefs
import com.example.module_lzq_haibaohome2536.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** N1 to N3: the 手帐 tab of the launcher, a notebook's cover and its inner-page background. */
@RunWith(RobolectricTestRunner::class)
class NotebookTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app: Context = ApplicationProvider.getApplicationContext()
    private fun stored() = NotebookPrefs.loadNotebooks(app)
    private fun notebook(title: String) = stored().single { it.title == title }

    private fun openTab() {
        rule.runOnUiThread {
            val tabs = rule.activity.findViewById<LinearLayout>(com.example.module_lzq_haibaohome2536.R.id.ll_main_tabs)!!
            (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == "手帐" }.performClick()
        }
        rule.waitForIdle()
    }

    /** Creates a notebook in the home's sheet, in the given layout (版式1..4). */
    private fun create(title: String, layout: Int) {
        rule.onNodeWithText("新建手帐").performClick()
        rule.onNodeWithText("版式$layout").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(title)
        rule.onNodeWithText("创建").performClick()
    }

    private fun follow(from: Activity): ActivityController<out Activity> {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
            .also { rule.waitForIdle() }
    }

    /** From the launcher: a new notebook, then its card tapped. */
    private fun openNewNotebook(title: String, layout: Int): Activity {
        openTab()
        create(title, layout)
        rule.onNodeWithText(title).performClick()
        return follow(rule.activity).get()
    }

    /** A picked photo answered to the picker the screen started. */
    private fun answerPicker(activity: Activity, vararg photos: File) {
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val result = Intent().setData(Uri.fromFile(photos[0]))
        if (photos.size > 1) result.clipData = ClipData.newRawUri(null, Uri.fromFile(photos[1])).apply { photos.drop(2).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result)
        rule.waitForIdle()
    }

    private fun photo(name: String, vararg bytes: Byte) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    /** Swatches and pictures of an open sheet (no text), in order; the sheet holds [label]. */
    private fun sheetTiles(label: String) = rule.onAllNodes(
        hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnyAncestor(hasAnyDescendant(hasText(label)))
    )

    @Test
    fun homeCreatesNotebooksDeletesOneByDraggingAndOpensOneByTap() {
        openTab()
        rule.onNodeWithText("还没有手帐，点「新建手帐」开始吧").assertExists()
        create("旅行手帐", 4)
        create("草稿", 1)
        assertEquals(listOf("草稿", "旅行手帐"), stored().map { it.title })
        val travel = notebook("旅行手帐")
        assertEquals(listOf(1, 1, R.mipmap.a_sy_bjb_hfm_fm1), listOf(travel.styleIndex, travel.coverIndex, travel.backgroundRes))
        assertEquals(listOf(0, 0, R.mipmap.a_sy_bjb_hfm_fm9), notebook("草稿").let { listOf(it.styleIndex, it.coverIndex, it.backgroundRes) })

        // Long press, then drag the card's middle onto the delete zone that opened.
        val card = rule.onNodeWithText("草稿")
        card.performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 40f)) }
        rule.waitForIdle()
        val zone = rule.onNodeWithText("拖到这里删除").fetchSemanticsNode().boundsInRoot.center
        val from = card.fetchSemanticsNode().boundsInRoot.center
        card.performTouchInput { moveBy(zone - from); up() }
        rule.waitForIdle()
        assertEquals(listOf("旅行手帐"), stored().map { it.title })
        rule.onNodeWithText("草稿").assertDoesNotExist()
        rule.onNodeWithText("拖到这里删除").assertDoesNotExist()

        rule.onNodeWithText("旅行手帐").performClick()
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(NotebookDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(travel.id, opened.getLongExtra("NOTEBOOK_ID", -1))

        // The tab's 手帐库 button opens the same home on its own page.
        rule.runOnUiThread { rule.activity.findViewById<android.view.View>(R.id.rl_xiangpianfourzinku)!!.performClick() }
        val library = follow(rule.activity).get() as Activity_zineku
        assertTrue(library.supportFragmentManager.findFragmentById(R.id.fl_zineku) is HostHomeFragment)
        rule.onAllNodes(hasText("新建手帐")).assertCountEquals(2)
    }

    @Test
    fun coverSheetSavesColourTitleAndCopiedPhotos() {
        val detail = openNewNotebook("旧标题", 4)
        val before = notebook("旧标题")
        rule.onNodeWithText("换个封面").performClick()
        sheetTiles("封皮颜色")[4].performClick() // the scrim and close button, then swatches 0, 1, 2
        rule.onNode(hasSetTextAction()).apply { performTextClearance(); performTextInput("新封面") }
        rule.onNodeWithText("图像设置").performClick()
        rule.onNodeWithContentDescription("Add Image").performSemanticsAction(SemanticsActions.OnClick)
        // Four picked, three slots in this layout: the fourth is dropped.
        answerPicker(detail, photo("a.jpg", 1), photo("b.jpg", 2), photo("c.jpg", 3), photo("d.jpg", 4))
        rule.waitUntil(5000) { rule.onAllNodes(hasContentDescriptionExactly("删除照片")).fetchSemanticsNodes().size == 3 }
        rule.onNodeWithText("确定").performClick()

        val after = stored().single { it.id == before.id }
        assertEquals(listOf("新封面", R.mipmap.a_sy_bjb_hfm_fm3), listOf(after.title, after.backgroundRes))
        assertEquals(listOf(1, 2, 3), after.photos.map { File(it.path!!).readBytes().single().toInt() })
        assertTrue(after.photos.all { File(it.path!!).parentFile == app.filesDir })
        rule.onNodeWithText("新封面").assertExists()
        rule.onNodeWithText("旧标题").assertExists() // the home's card until the launcher is back

        detail.finish()
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        rule.onNodeWithText("旧标题").assertDoesNotExist()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun innerPageBackgroundIsStoredWithoutTouchingTheCoverAndShownInThePages() {
        val detail = openNewNotebook("内页", 1)
        val cover = notebook("内页").backgroundRes
        rule.onNodeWithText("内页背景").performClick()
        sheetTiles("纯色背景")[4].performClick() // the scrim and close button, then colours 0, 1, 2
        assertEquals(listOf<Any?>(0xFFA52A2A.toInt(), null, null, cover), notebook("内页").let { listOf(it.innerPageBgColor, it.innerPageBgRes, it.innerPageBgUri, it.backgroundRes) })

        rule.onNode(hasText("内页") and hasAnyAncestor(hasAnyDescendant(hasText("换个封面")))).performClick() // the detail's card, not the home's
        val pages = follow(detail).get() as NotebookInnerEditorActivity
        val root = pages.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        assertEquals(0xFFA52A2A.toInt(), bitmap.getPixel(root.width / 2, root.height / 2))

        rule.onNodeWithText("内页背景").performClick()
        sheetTiles("纯色背景")[10].performClick() // after the seven colours: pictures 0, 1
        assertEquals(listOf<Any?>(null, R.mipmap.a_sy_bjb_hbj_18, null, cover), notebook("内页").let { listOf(it.innerPageBgColor, it.innerPageBgRes, it.innerPageBgUri, it.backgroundRes) })

        rule.onNodeWithText("内页背景").performClick()
        rule.onNodeWithText("上传自己的图片作背景").performClick()
        val picked = photo("bg.jpg", 7, 8)
        answerPicker(detail, picked)
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); notebook("内页").innerPageBgUri != null }
        val copy = File(Uri.parse(notebook("内页").innerPageBgUri).path!!)
        assertNotEquals(picked, copy)
        assertTrue(copy.parentFile == app.filesDir && copy.name.startsWith("inner_bg_") && copy.readBytes().contentEquals(byteArrayOf(7, 8)))
        assertEquals(listOf(null, null, cover), notebook("内页").let { listOf(it.innerPageBgColor, it.innerPageBgRes, it.backgroundRes) })
    }
}
