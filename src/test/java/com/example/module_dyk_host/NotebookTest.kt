/*
 * Robolectric tests with native graphics drive the 手帐 feature from the launcher. They cover
 * creating, deleting and opening notebooks on the home tab, the detail screen's cover and
 * inner-background sheets, and the page editor with text, images, templates and cut-outs. Every
 * check reloads notebooks through NotebookPrefs.loadNotebooks, so it sees what was stored rather
 * than what is on screen. Screens started by intent are built by start, which records them in
 * opened, and closeScreens destroys them after each test in reverse order. Many sheet controls
 * carry no text, so sheetTiles indexes them in order, and until polls while pumping the main
 * looper for work that finishes later.
 */
package com.example.module_dyk_host

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import kotlin.math.abs
import org.robolectric.shadows.ShadowToast
import com.example.module_dyk_host.ui.screen.TextElement
import com.example.module_dyk_host.ui.screen.ImageElement
import com.example.module_dyk_host.ui.activity.loadMaterials
import android.graphics.Paint
import android.graphics.Color
import android.graphics.BitmapFactory
import android.content.res.Resources
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.pinch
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.CountDownLatch

/** N1 to N8: the 手帐 tab of the launcher, a notebook's cover and inner-page background, and its page editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotebookTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Nothing is cached: each call reads the stored notebooks afresh.
     */
    private fun stored() = NotebookPrefs.loadNotebooks(app)
    /**
     * single throws if the title is missing or used twice, so each test gives its notebooks
     * distinct titles.
     */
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
        // The layout chip is found by its label, for example layout 4 taps "版式4".
        rule.onNodeWithText("版式$layout").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(title)
        rule.onNodeWithText("创建").performClick()
    }

    /**
     * This is the list closeScreens walks; a test that destroys a screen itself must remove it
     * here first.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun follow(from: Activity) = start(shadowOf(from).nextStartedActivity)

    /**
     * The class comes from the intent's component, and the intent is passed on so extras such as
     * NOTEBOOK_ID reach the screen.
     */
    private fun start(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
            .also { opened += it; rule.waitForIdle() }

    /** The screens a test opened are closed, so nothing of theirs keeps running into the next test. */
    @After
    fun closeScreens() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /** From the launcher: a new notebook, then its card tapped. */
    private fun openNewNotebook(title: String, layout: Int): Activity {
        openTab()
        create(title, layout)
        rule.onNodeWithText(title).performClick()
        return follow(rule.activity).get()
    }

    /** A picked photo answered to the picker the screen started. */
    private fun answerPicker(activity: Activity, vararg photos: File) {
        // Other requests may be queued ahead, so the queue is drained until the GET_CONTENT one
        // appears.
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val result = Intent().setData(Uri.fromFile(photos[0]))
        // With several photos, the first goes in data and the rest in clipData, starting from the
        // second; four photos a, b, c, d give data a and a clip of b, c, d.
        if (photos.size > 1) result.clipData = ClipData.newRawUri(null, Uri.fromFile(photos[1])).apply { photos.drop(2).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result)
        rule.waitForIdle()
    }

    /**
     * Each file gets its own bytes, so a copy can later be traced back to the file it came from.
     */
    private fun photo(name: String, vararg bytes: Byte) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    /** A PNG of one colour, with a centre square of another when given. */
    private fun png(name: String, color: Int, centre: Int = color) = File(app.cacheDir, name).apply {
        // The bitmap is 20×20 and the square covers 5 to 15, so pixel (10,10) has the centre
        // colour and (0,0) the base colour; the cut-out test reads exactly those two.
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        Canvas(bitmap).drawRect(5f, 5f, 15f, 15f, Paint().apply { this.color = centre })
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Polling alone would not run tasks posted to Robolectric's paused main looper, so each poll
     * idles it first; the wait gives up after 5000 ms.
     */
    private fun until(condition: () -> Boolean) = rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /** The card of the open notebook screen (the home shows the same title). */
    private fun detailCard(title: String) = rule.onNode(hasText(title) and hasAnyAncestor(hasAnyDescendant(hasText("换个封面"))))

    /** From the launcher: a new notebook, its card, then the card on its own screen. */
    private fun openEditor(): ActivityController<out Activity> {
        val detail = openNewNotebook("本子", 1)
        detailCard("本子").performClick()
        return follow(detail)
    }

    /** Taps the middle of the editor's page (its pager comes before the page strip). */
    private fun tapPage() {
        // The page's pager is the first node with a horizontal scroll range, and a click at its
        // centre toggles the editing tools.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))[0].performTouchInput { click() }
        rule.waitForIdle()
    }

    private fun draw(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // The window's decor view is drawn into a bitmap of its own size; with native graphics the
        // pixels are real, so colours can be compared.
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /**
     * Elements of every page are gathered, so single() below means one element in the whole
     * notebook.
     */
    private fun elements() = notebook("本子").pages.flatMap { it.elements }

    /** Imports photos into the material library through the open sheet's + tile. */
    private fun importMaterials(activity: Activity, vararg photos: File) {
        rule.onNodeWithContentDescription("Add Image").performSemanticsAction(SemanticsActions.OnClick)
        // The library size is taken before the pick, because the import may end after the result
        // is delivered.
        val before = loadMaterials(app).size
        answerPicker(activity, *photos)
        // The wait ends once one new material exists for each photo.
        until { loadMaterials(app).size == before + photos.size }
    }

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
        // The newer notebook comes first: "草稿" was created after "旅行手帐".
        assertEquals(listOf("草稿", "旅行手帐"), stored().map { it.title })
        val travel = notebook("旅行手帐")
        // Layout 4 gives style and cover index 1; layout 1 below gives 0 and 0.
        assertEquals(listOf(1, 1, R.mipmap.a_sy_bjb_hfm_fm1), listOf(travel.styleIndex, travel.coverIndex, travel.backgroundRes))
        assertEquals(listOf(0, 0, R.mipmap.a_sy_bjb_hfm_fm9), notebook("草稿").let { listOf(it.styleIndex, it.coverIndex, it.backgroundRes) })

        // Long press, then drag the card's middle onto the delete zone that opened.
        val card = rule.onNodeWithText("草稿")
        // Holding the pointer down for 1000 ms starts the long press, and the small move turns it
        // into a drag that shows the delete zone.
        card.performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(0f, 40f)) }
        rule.waitForIdle()
        val zone = rule.onNodeWithText("拖到这里删除").fetchSemanticsNode().boundsInRoot.center
        val from = card.fetchSemanticsNode().boundsInRoot.center
        // Moving by the gap between the two centres puts the card's centre on the zone, and
        // releasing there deletes it.
        card.performTouchInput { moveBy(zone - from); up() }
        rule.waitForIdle()
        assertEquals(listOf("旅行手帐"), stored().map { it.title })
        rule.onNodeWithText("草稿").assertDoesNotExist()
        rule.onNodeWithText("拖到这里删除").assertDoesNotExist()

        rule.onNodeWithText("旅行手帐").performClick()
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(NotebookDetailActivity::class.java.name, opened.component!!.className)
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(travel.id, opened.getLongExtra("NOTEBOOK_ID", -1))

        // The tab's 手帐库 button opens the same home on its own page.
        rule.runOnUiThread { rule.activity.findViewById<android.view.View>(R.id.rl_xiangpianfourzinku)!!.performClick() }
        // The library button's intent is followed by hand, like any other start.
        val library = follow(rule.activity).get() as Activity_zineku
        assertTrue(library.supportFragmentManager.findFragmentById(R.id.fl_zineku) is HostHomeFragment)
        // Two "新建手帐" buttons exist now, the launcher tab's and the library screen's, which shows
        // the same home.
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
        // The picker result is handled after it arrives, so the wait runs until all three slots
        // show a remove button.
        until { rule.onAllNodes(hasContentDescriptionExactly("删除照片")).fetchSemanticsNodes().size == 3 }
        rule.onNodeWithText("确定").performClick()

        val after = stored().single { it.id == before.id }
        assertEquals(listOf("新封面", R.mipmap.a_sy_bjb_hfm_fm3), listOf(after.title, after.backgroundRes))
        // The bytes 1, 2, 3 prove both the order of the copies and that the fourth photo was
        // dropped.
        assertEquals(listOf(1, 2, 3), after.photos.map { File(it.path!!).readBytes().single().toInt() })
        // Every photo is copied into filesDir rather than kept as the picked cache file.
        assertTrue(after.photos.all { File(it.path!!).parentFile == app.filesDir })
        rule.onNodeWithText("新封面").assertExists()
        rule.onNodeWithText("旧标题").assertExists() // the home's card until the launcher is back

        detail.finish()
        // The detail screen is finished, and the launcher is moved through STARTED to RESUMED, so
        // its home reloads and shows the new title.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        rule.onNodeWithText("旧标题").assertDoesNotExist()
    }

    @Test
    fun innerPageBackgroundIsStoredWithoutTouchingTheCoverAndShownInThePages() {
        val detail = openNewNotebook("内页", 1)
        // The cover is kept to prove that no inner-background change touches it.
        val cover = notebook("内页").backgroundRes
        rule.onNodeWithText("内页背景").performClick()
        sheetTiles("纯色背景")[4].performClick() // the scrim and close button, then colours 0, 1, 2
        // Picking a colour stores the colour and leaves the picture resource and URI empty.
        assertEquals(listOf<Any?>(0xFFA52A2A.toInt(), null, null, cover), notebook("内页").let { listOf(it.innerPageBgColor, it.innerPageBgRes, it.innerPageBgUri, it.backgroundRes) })

        detailCard("内页").performClick()
        val pages = follow(detail).get() as NotebookInnerEditorActivity
        val bitmap = draw(pages)
        // The centre of the drawn editor must be exactly the chosen colour, which shows the stored
        // background reaches the pages.
        assertEquals(0xFFA52A2A.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))

        rule.onNodeWithText("内页背景").performClick()
        sheetTiles("纯色背景")[10].performClick() // after the seven colours: pictures 0, 1
        assertEquals(listOf<Any?>(null, R.mipmap.a_sy_bjb_hbj_18, null, cover), notebook("内页").let { listOf(it.innerPageBgColor, it.innerPageBgRes, it.innerPageBgUri, it.backgroundRes) })

        rule.onNodeWithText("内页背景").performClick()
        rule.onNodeWithText("上传自己的图片作背景").performClick()
        // Two bytes make the copy easy to tell apart from other photos.
        val picked = photo("bg.jpg", 7, 8)
        answerPicker(detail, picked)
        until { notebook("内页").innerPageBgUri != null }
        val copy = File(Uri.parse(notebook("内页").innerPageBgUri).path!!)
        // The stored URI points to a new file, not the picked one.
        assertNotEquals(picked, copy)
        assertTrue(copy.parentFile == app.filesDir && copy.name.startsWith("inner_bg_") && copy.readBytes().contentEquals(byteArrayOf(7, 8)))
        // An uploaded picture clears both the colour and the picture resource.
        assertEquals(listOf(null, null, cover), notebook("内页").let { listOf(it.innerPageBgColor, it.innerPageBgRes, it.backgroundRes) })
    }

    @Test
    fun pagesAreAddedJumpedToEditedByTappingAndStored() {
        val editor = openEditor()
        rule.onNodeWithText("第 1/1 页").assertExists()
        rule.onNodeWithText("加页").performClick()
        rule.onNodeWithText("第 2/2 页").assertExists()
        assertEquals(2, notebook("本子").pages.size)
        // The page strip's "1" jumps back to the first page.
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText("第 1/2 页").assertExists()
        // A tap on the page shows the tools, which hides "加页"; a second tap hides them again.
        tapPage()
        rule.onNodeWithText("文字").assertExists()
        rule.onNodeWithText("加页").assertDoesNotExist()
        tapPage()
        rule.onNodeWithText("文字").assertDoesNotExist()

        // Opened again, the editor shows the stored pages.
        opened -= editor
        // The editor is dropped from opened before it is destroyed here, so closeScreens does not
        // destroy it a second time.
        editor.pause().stop().destroy()
        // A new editor started from the same intent must read the two stored pages back.
        start(editor.intent)
        rule.onNodeWithText("第 1/2 页").assertExists()
        // The notebook's own screen, still open behind, stores a cover change without dropping the pages.
        rule.onNodeWithText("换个封面").performClick()
        // The detail screen saves the cover while the editor stored pages; the page count after
        // this proves the pages were kept.
        rule.onNodeWithText("确定").performClick()
        assertEquals(2, notebook("本子").pages.size)
    }

    @Test
    fun textIsAddedStyledMovedScaledAndTurned() {
        val editor = openEditor().get()
        tapPage()
        rule.onNodeWithText("文字").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("你好")
        // Index 3 is the third colour, after the scrim.
        sheetTiles("输入文字")[3].performClick() // the scrim, then colours 0, 1, 2
        // The size slider is set straight to 24 through its progress action.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(24f) }
        // Each style is switched on and "确定" comes last, so every choice reaches the stored
        // element.
        listOf("粗体", "斜体", "下划线", "删除线", "居中", "确定").forEach { rule.onNodeWithText(it).performClick() }

        val text = elements().single() as TextElement
        // After "居中", textAlign is stored as 1.
        assertEquals(listOf<Any>("你好", 0xFFE53935.toInt(), 24f, true, true, true, true, 1),
            listOf(text.text, text.color.toArgb(), text.fontSize, text.isBold, text.isItalic, text.isUnderlined, text.isStrikethrough, text.textAlign))
        val box = rule.onNodeWithText("你好").fetchSemanticsNode().boundsInWindow
        val bitmap = draw(editor)
        // At least one pixel inside the text's bounds must have the chosen colour, which shows the
        // style is drawn and not only stored.
        assertTrue((box.left.toInt() until box.right.toInt()).any { x -> (box.top.toInt() until box.bottom.toInt()).any { y -> bitmap.getPixel(x, y) == 0xFFE53935.toInt() } })

        val node = rule.onNodeWithText("你好")
        // The first click selects the element, so the drag that follows moves it.
        node.performClick()
        node.performTouchInput { down(center); moveBy(Offset(100f, 60f)); up() }
        // A move of (100, 60) ends at (200, 160), so the element started at (100, 100).
        assertEquals(listOf(200f, 160f), (elements().single().transform).let { listOf(it.offsetX, it.offsetY) })
        node.performTouchInput {
            // Two fingers 20 px left and right of the centre turn to 20 px above and below it, a
            // quarter turn that should give a rotation near 90.
            down(0, center - Offset(20f, 0f)); down(1, center + Offset(20f, 0f))
            updatePointerTo(0, center - Offset(0f, 20f)); updatePointerTo(1, center + Offset(0f, 20f)); move()
            up(0); up(1)
        }
        // Scaled last: the page clips a scaled element, which moves the middle of its visible part.
        node.performTouchInput { pinch(center - Offset(5f, 0f), center - Offset(60f, 0f), center + Offset(5f, 0f), center + Offset(60f, 0f)) }
        val moved = elements().single().transform
        // The failure message prints the whole transform.
        assertTrue("$moved", moved.scale > 2f && abs(moved.rotation - 90f) < 1f)
    }

    @Test
    fun photosImportedIntoTheLibraryArePickedAndPutOnThePage() {
        val editor = openEditor().get()
        tapPage()
        rule.onNodeWithText("图片").performClick()
        rule.onNodeWithContentDescription("Add").performSemanticsAction(SemanticsActions.OnClick)
        importMaterials(editor, png("red.png", Color.RED), png("blue.png", Color.BLUE))
        val library = loadMaterials(app)
        // Imported materials are copies in filesDir.
        assertTrue(library.all { File(it.path!!).parentFile == app.filesDir })
        until { sheetTiles("从素材库选择图片").fetchSemanticsNodes().size == 4 } // the scrim, the + tile, two photos
        sheetTiles("从素材库选择图片")[2].performClick()
        // The two photos are selected in tile order, after the scrim and the + tile.
        sheetTiles("从素材库选择图片")[3].performClick()
        rule.onNodeWithText("确定").performClick()
        // Removing the first selected photo leaves only the second, which is expected to be
        // library[1].
        rule.onAllNodes(hasContentDescriptionExactly("删除照片"))[0].performClick()
        rule.onNodeWithText("添加到页面").performClick()

        val image = elements().single() as ImageElement
        // An image added from the library is placed 140 wide.
        assertEquals(listOf<Any?>(library[1], 140f), listOf(image.uri, image.widthDp))
        val box = rule.onNodeWithContentDescription("页面图片").fetchSemanticsNode().boundsInWindow
        // The image is drawn after it loads, so the wait runs until the centre of its box is blue.
        until { draw(editor).getPixel(box.center.x.toInt(), box.center.y.toInt()) == Color.BLUE }
    }

    @Test
    fun templateNeedsItsPhotoCountThenLaysThePhotosOut() {
        val editor = openEditor().get()
        tapPage()
        rule.onNodeWithText("模板").performClick()
        rule.onNodeWithText("双图").performClick()
        rule.onNodeWithText("使用模板").performClick()
        // With no photos picked, the template only shows how many it needs and places nothing.
        assertEquals("请选择 2 张照片", ShadowToast.getTextOfLatestToast())
        assertTrue(elements().isEmpty())

        rule.onNodeWithContentDescription("Add").performSemanticsAction(SemanticsActions.OnClick)
        importMaterials(editor, png("a.png", Color.RED), png("b.png", Color.GREEN))
        until { sheetTiles("从素材库选择图片").fetchSemanticsNodes().size == 4 }
        sheetTiles("从素材库选择图片")[2].performClick()
        sheetTiles("从素材库选择图片")[3].performClick()
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("使用模板").performClick()

        // Offsets are stored in pixels; dividing by density turns them back into dp.
        val density = Resources.getSystem().displayMetrics.density
        val placed = elements().map { it as ImageElement }
        assertEquals(loadMaterials(app), placed.map { it.uri })
        // The two-photo template puts 140×180 slots at (20, 40) and (160, 240), filled in library
        // order.
        assertEquals(listOf(listOf(20f, 40f, 140f, 180f), listOf(160f, 240f, 140f, 180f)),
            placed.map { listOf(it.transform.offsetX / density, it.transform.offsetY / density, it.widthDp, it.heightDp) })
    }

    @Test
    fun cutOutMakesTheCornerColourTransparentForAMaterialAndForImagesOnThePage() {
        val editor = openEditor().get()
        tapPage()
        rule.onNodeWithText("素材").performClick()
        // The second file is three bytes that no decoder can read, to make its cut-out fail.
        importMaterials(editor, png("sticker.png", Color.WHITE, Color.RED), photo("broken.png", 1, 2, 3))
        until { sheetTiles("素材库").fetchSemanticsNodes().size == 4 } // the scrim, the + tile, two materials
        // Index 2 is the first material, the sticker.
        sheetTiles("素材库")[2].performClick()
        // The sheet closed while the cut-out runs (held back by a busy IO pool): it still ends.
        val hold = CountDownLatch(1)
        // Sixty-four blocked tasks fill Dispatchers.IO's default thread limit, so the cut-out
        // cannot run until the latch opens.
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { hold.await() } }
        rule.onNodeWithText("抠图").performClick()
        // Tile 0 is the scrim, and tapping it closes the sheet while the cut-out is still held
        // back.
        sheetTiles("素材库")[0].performClick()
        rule.onNodeWithText("素材库").assertDoesNotExist()
        // Once the latch opens, the queued cut-out runs with its sheet already gone.
        hold.countDown()
        until { ShadowToast.getTextOfLatestToast() == "抠图成功！已生成透明素材" }
        rule.onNodeWithText("抠图中…").assertDoesNotExist()
        // The new cut-out appears first in the library.
        val cutout = loadMaterials(app).first()
        assertTrue(cutout.lastPathSegment!!.startsWith("cutout_"))
        val pixels = File(cutout.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // The white corner becomes transparent and the red centre stays, as the png helper's
        // layout promises.
        assertEquals(listOf(Color.TRANSPARENT, Color.RED), listOf(pixels.getPixel(0, 0), pixels.getPixel(10, 10)))
        rule.onNodeWithText("素材").performClick()
        sheetTiles("素材库")[4].performClick() // the broken one, now third
        rule.onNodeWithText("抠图").performClick()
        // The undecodable file reports a failure instead of adding a material.
        until { ShadowToast.getTextOfLatestToast() == "抠图失败，请重试" }
        sheetTiles("素材库")[0].performClick() // closes the sheet

        rule.onNodeWithText("图片").performClick()
        rule.onNodeWithContentDescription("Add").performSemanticsAction(SemanticsActions.OnClick)
        sheetTiles("从素材库选择图片")[3].performClick() // the sticker, second
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("抠图后添加").performClick()
        until { ShadowToast.getTextOfLatestToast() == "抠图完成，已添加至画布！" }
        val added = elements().single() as ImageElement
        // A cut-out added to the page is named cutout_ and placed 120×120.
        assertTrue(added.uri!!.lastPathSegment!!.startsWith("cutout_") && added.widthDp == 120f && added.heightDp == 120f)

        // Selecting the placed image offers a cut-out of it directly on the page.
        rule.onNodeWithContentDescription("页面图片").performClick()
        rule.onNodeWithText("抠图").performClick()
        until { ShadowToast.getTextOfLatestToast() == "抠图成功！" }
        val again = elements().single() as ImageElement
        // Each cut-out writes a new file, so the element's URI changes.
        assertTrue(again.uri != added.uri && again.uri!!.lastPathSegment!!.startsWith("cutout_"))
        val box = rule.onNodeWithContentDescription("页面图片").fetchSemanticsNode().boundsInWindow
        // The new image is drawn after it loads, so the wait runs until the box shows red at its
        // centre and white near its top-left corner.
        until { draw(editor).let { it.getPixel(box.center.x.toInt(), box.center.y.toInt()) == Color.RED && it.getPixel(box.left.toInt() + 2, box.top.toInt() + 2) == Color.WHITE } }
    }
}
