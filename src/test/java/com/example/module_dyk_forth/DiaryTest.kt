/*
 * Robolectric tests drive the diary feature through the launcher's MainActivity: creating a book
 * on the home tab, the book's entry list, writing and editing an entry, and deleting it from its
 * detail screen. DiaryRepository is a process-wide object, so each test first clears its flag and
 * lists. The repository's next init then reads this test's empty prefs and seeds the sample book
 * "1" and note "101" again. Robolectric only records the intents a screen starts, so the helpers
 * build each target activity themselves from that intent and wait for Compose to go idle.
 * Assertions check both the repository's lists and the strings stored under "books" and "notes".
 */
package com.example.module_dyk_forth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_forth.ui.activity.AddDiaryActivity
import com.example.module_dyk_forth.ui.activity.DiaryDetailActivity
import com.example.module_dyk_forth.ui.activity.DiaryListActivity
import com.example.module_dyk_forth.ui.data.DiaryRepository
import com.example.module_lzq_haibaohome2536.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The diary tab of the launcher, its list, writing and reading an entry. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    /**
     * The rule's node finders also reach the Compose content of activities built later by the
     * helpers, and every test below relies on that.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use reads the preferences again; the file name must be the one the
     * repository writes, or the stored-string checks see nothing.
     */
    private val prefs get() = app.getSharedPreferences("diary_data_prefs", Context.MODE_PRIVATE)

    /** The repository is a process-wide object; each test starts it on this test's empty prefs. */
    @Before
    fun freshRepository() {
        // Reflection sets the private flag back to false, so the next init runs again instead of
        // keeping the state of an earlier test.
        DiaryRepository::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        // The lists are cleared as well, because the flag alone would leave books and notes from
        // an earlier test in the shared object.
        DiaryRepository.diaryBooks.clear()
        DiaryRepository.diaryNotes.clear()
    }

    private fun openDiaryTab() {
        rule.runOnUiThread {
            // The tab is found by its label rather than its position; the !! fails at once if the
            // layout lacks the tab row.
            val tabs = rule.activity.findViewById<LinearLayout>(com.example.module_lzq_haibaohome2536.R.id.ll_main_tabs)!!
            (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == "日记" }.performClick()
        }
        rule.waitForIdle()
    }

    /** Starts the activity the given one asked for, as the system would. */
    private fun follow(from: Activity): ActivityController<out Activity> {
        // nextStartedActivity hands back the oldest recorded intent and removes it, so two calls
        // in a row follow two different starts.
        val intent = shadowOf(from).nextStartedActivity
        // The activity class comes from the intent's component, and the same intent is passed on
        // so its extras reach the new screen; setup runs it up to resumed.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        rule.waitForIdle()
        return controller
    }

    /**
     * setClass gives a bare intent that only carries extras a component, as the system would need.
     */
    private fun start(cls: Class<out Activity>, intent: Intent) = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().also { rule.waitForIdle() }

    private fun close(controller: ActivityController<out Activity>) {
        // The screen must already be finishing, for example after a save, before the rest of its
        // lifecycle is driven; a save that left the screen open fails here.
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        rule.waitForIdle()
    }

    @Test
    fun homeCreatesABookWithAChosenCoverAndItsTitleOpensTheList() {
        openDiaryTab()
        rule.onNodeWithText("默认日记本").assertExists()
        rule.onNodeWithText("新建日记本").performClick()
        // Index 2 picks the third clickable tile inside the lazy row, and the expected coverRes
        // and innerBgRes below depend on that position.
        rule.onAllNodes(hasClickAction() and hasParent(hasScrollToIndexAction()))[2].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("旅行日记")
        rule.onNodeWithText("创建").performClick()

        // The new book is expected at the end of the list, after the sample book.
        val book = DiaryRepository.diaryBooks.last()
        assertEquals(listOf("旅行日记", R.mipmap.a_hy_xj_6, R.mipmap.a_jysp_s_3), listOf(book.title, book.coverRes, book.innerBgRes))
        assertTrue(prefs.getString("books", "")!!.contains("旅行日记"))
        rule.onNodeWithText("旅行日记").performClick()
        // Tapping the title only records the intent for the list screen; it is not opened here.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(DiaryListActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(book.id, "旅行日记"), listOf(intent.getStringExtra("BOOK_ID"), intent.getStringExtra("BOOK_TITLE")))
    }

    @Test
    fun listShowsTheBooksEntriesWhichOpenAndAButtonWritesANewOne() {
        openDiaryTab()
        rule.onNodeWithText("默认日记本").performClick()
        val list = follow(rule.activity).get()
        rule.onNodeWithText("文艺复兴的摇篮——佛罗伦萨").performClick()
        // The sample entry's tap must carry the note id "101".
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(listOf(DiaryDetailActivity::class.java.name, "101"), listOf(detail.component!!.className, detail.getStringExtra("NOTE_ID")))
        rule.onNodeWithText("写日记").performClick()
        val add = shadowOf(list).nextStartedActivity
        // The write button passes the default book's id "1" and no NOTE_ID, which marks the entry
        // as new rather than an edit.
        assertEquals(listOf(AddDiaryActivity::class.java.name, "1", null), listOf(add.component!!.className, add.getStringExtra("BOOK_ID"), add.getStringExtra("NOTE_ID")))
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun writingAnEntryStoresItWithItsPhotoAndTheListShowsIt() {
        val list = start(DiaryListActivity::class.java, Intent().putExtra("BOOK_ID", "1").putExtra("BOOK_TITLE", "默认日记本")).get()
        rule.onNodeWithText("写日记").performClick()
        val add = follow(list)
        rule.onNode(hasSetTextAction() and hasText("标题")).performTextInput("海边的一天")
        rule.onNode(hasSetTextAction() and hasText("正文")).performTextInput("看了日落。")
        rule.onNode(hasSetTextAction() and hasText("地点")).performTextInput("青岛")
        val picked = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        rule.onNodeWithContentDescription("Add Image").performSemanticsAction(SemanticsActions.OnClick)
        // Other results may be queued first, so the queue is drained until the GET_CONTENT request
        // turns up; if none is found, first throws.
        val pick = generateSequence { shadowOf(add.get()).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        shadowOf(add.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        rule.waitForIdle()
        rule.onNodeWithText("保存").performClick()
        // close also proves that saving finished the editor.
        close(add)

        // The new entry is the book's only note other than the sample "101".
        val note = DiaryRepository.getNotesForBook("1").first { it.id != "101" }
        assertEquals(listOf("海边的一天", "看了日落。", "青岛"), listOf(note.title, note.content, note.location))
        val photo = File(Uri.parse(note.thumbnails.single()).path!!)
        // The photo must be a copy in filesDir with the same three bytes, not a link to the picked
        // cache file.
        assertTrue(photo.parentFile == app.filesDir && photo.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue(prefs.getString("notes", "")!!.contains("海边的一天"))
        rule.onNodeWithText("海边的一天").assertExists()
    }

    @Test
    fun detailShowsTheEntryAndEditingUpdatesIt() {
        val detail = start(DiaryDetailActivity::class.java, Intent().putExtra("NOTE_ID", "101")).get()
        rule.onNodeWithText("文艺复兴的摇篮——佛罗伦萨").assertExists()
        rule.onNodeWithText("@佛罗伦萨").assertExists()
        // The stored date has no year, as the assertion after editing shows, so the detail screen
        // adds one in front.
        rule.onNodeWithText("2026 05.20 07:00 AM").assertExists()
        rule.onNodeWithText("编辑").performClick()
        val edit = follow(detail)
        rule.onNode(hasSetTextAction() and hasText("文艺复兴的摇篮——佛罗伦萨")).assertExists()
        rule.onNode(hasSetTextAction() and hasText("标题")).apply { performTextClearance(); performTextInput("佛罗伦萨之旅") }
        rule.onNodeWithText("保存").performClick()
        close(edit)

        // Editing replaces the entry: the repository still holds exactly one note.
        assertEquals(listOf("101"), DiaryRepository.diaryNotes.map { it.id })
        val note = DiaryRepository.getNoteById("101")!!
        // The date and location stay as they were; only the title changed.
        assertEquals(listOf("佛罗伦萨之旅", "05.20 07:00 AM", "佛罗伦萨"), listOf(note.title, note.date, note.location))
        rule.onNodeWithText("佛罗伦萨之旅").assertExists()
    }

    @Test
    fun detailDeletesTheEntryAfterConfirming() {
        val detail = start(DiaryDetailActivity::class.java, Intent().putExtra("NOTE_ID", "101")).get()
        rule.onNodeWithText("删除").performClick()
        // Nothing is deleted until the dialog is confirmed.
        rule.onNodeWithText("确定").performClick()
        assertNull(DiaryRepository.getNoteById("101"))
        assertFalse(prefs.getString("notes", "")!!.contains("101"))
        assertTrue(detail.isFinishing)
    }

    /** The first run's sample book and entry are stored, so the next start reads them back. */
    @Test
    fun firstRunSampleIsStoredAndReadBack() {
        // The first init on empty prefs seeds the sample book and note and writes them to the
        // preferences.
        DiaryRepository.init(app)
        assertTrue(prefs.getString("books", null)!!.contains("默认日记本") && prefs.getString("notes", null)!!.contains("\"101\""))
        // Resetting the object without clearing the prefs makes the second init read the stored
        // strings back.
        freshRepository()
        DiaryRepository.init(app)
        assertEquals(listOf("默认日记本"), DiaryRepository.diaryBooks.map { it.title })
        assertEquals(listOf("101"), DiaryRepository.diaryNotes.map { it.id })
    }
}
