/*
 * Keeps diary books and notes in two Compose snapshot lists and mirrors them to SharedPreferences
 * as JSON. init loads or seeds the lists once, and each mutating method edits a list and then
 * calls saveData, which rewrites both JSON entries. saveData does nothing until init has run, so
 * edits made before init stay in memory only.
 */
package com.example.module_dyk_forth.ui.data

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.example.module_dyk_forth.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 日记数据本地缓存与 SharedPreferences 持久化管理器
 */
object DiaryRepository {
    private val gson = Gson()
    /**
     * Assigned only inside init; saveData reads it only after isInitialized has been set.
     */
    private lateinit var prefs: SharedPreferences

    val coverOptions = listOf(
        R.mipmap.a_hy_3,
        R.mipmap.a_hy_xj_5,
        R.mipmap.a_hy_xj_6,
        R.mipmap.a_hy_xj_7,
        R.mipmap.a_hy_xj_8,
        R.mipmap.a_hy_xj_9,
        R.mipmap.a_hy_xj_10,
        R.mipmap.a_hy_xj_11,
        R.mipmap.a_hy_xj_12
    )

    // 全局日记本列表
    val diaryBooks: SnapshotStateList<DiaryBookItem> = mutableStateListOf<DiaryBookItem>()

    // 全局日记笔记列表
    val diaryNotes: SnapshotStateList<DiaryNoteItem> = mutableStateListOf<DiaryNoteItem>()

    /**
     * 根据选中的封面自动匹配对应的内部页背景
     */
    fun getInnerBgForCover(coverRes: Int): Int {
        // Covers without a branch here, such as a_hy_3 or a_hy_xj_7, fall back to a_hy_5.
        return when (coverRes) {
            R.mipmap.a_hy_xj_10 -> R.mipmap.a_hy_5_4
            R.mipmap.a_hy_xj_8 -> R.mipmap.a_hy_5_3
            R.mipmap.a_hy_xj_9 -> R.mipmap.a_hy_5_2
            R.mipmap.a_hy_xj_5 -> R.mipmap.a_hy_5_1
            R.mipmap.a_hy_xj_6 -> R.mipmap.a_jysp_s_3
            else -> R.mipmap.a_hy_5
        }
    }

    private var isInitialized = false

    fun init(context: Context) {
        // Repeated calls return early, so the lists are never loaded or seeded twice.
        if (isInitialized) return
        prefs = context.applicationContext.getSharedPreferences("diary_data_prefs", Context.MODE_PRIVATE)

        val booksJson = prefs.getString("books", null)
        val notesJson = prefs.getString("notes", null)

        // A missing books entry marks the first run; a missing notes entry on its own just leaves
        // the note list empty.
        if (booksJson == null) {
            // 第一次运行，初始预制一个默认日记本
            diaryBooks.add(
                DiaryBookItem("1", "默认日记本", R.mipmap.a_hy_3, R.mipmap.a_hy_5)
            )
            // 初始化一篇展示用的示例日记
            diaryNotes.add(
                DiaryNoteItem(
                    id = "101",
                    bookId = "1",
                    date = "05.20 07:00 AM",
                    title = "文艺复兴的摇篮——佛罗伦萨",
                    content = "开启了每日数百公里奔波于欧洲大地的汽车旅程。沿途风光如画...",
                    location = "佛罗伦萨",
                    coverImgRes = R.mipmap.a_hy_3,
                    thumbnails = emptyList()
                )
            )
            // Set before saveData because saveData returns early while this flag is false.
            isInitialized = true
            saveData()
        } else {
            val bookType = object : TypeToken<List<DiaryBookItem>>() {}.type
            val books: List<DiaryBookItem> = gson.fromJson(booksJson, bookType)
            diaryBooks.addAll(books)

            if (notesJson != null) {
                val noteType = object : TypeToken<List<DiaryNoteItem>>() {}.type
                val notes: List<DiaryNoteItem> = gson.fromJson(notesJson, noteType)
                diaryNotes.addAll(notes)
            }
        }
        isInitialized = true
    }

    private fun saveData() {
        if (!isInitialized) return
        val editor = prefs.edit()
        // toList copies the snapshot lists into plain lists before Gson serializes them; apply
        // writes the entries asynchronously.
        editor.putString("books", gson.toJson(diaryBooks.toList()))
        editor.putString("notes", gson.toJson(diaryNotes.toList()))
        editor.apply()
    }

    /**
     * 增加自定义日记本
     */
    fun addBook(title: String, coverRes: Int) {
        // The id is the current time in milliseconds, as a string.
        val id = System.currentTimeMillis().toString()
        val dynamicInnerBg = getInnerBgForCover(coverRes)
        val newBook = DiaryBookItem(id, title, coverRes, dynamicInnerBg)
        diaryBooks.add(newBook)
        saveData()
    }

    /**
     * 获取指定日记本下的所有内容
     */
    fun getNotesForBook(bookId: String): List<DiaryNoteItem> {
        // Ids are compared as strings, so a 13-digit timestamp id such as "1716..." sorts before
        // the seed id "101" because '7' follows '0' in the second character.
        return diaryNotes.filter { it.bookId == bookId }.sortedByDescending { it.id }
    }

    /**
     * 获取单篇日记
     */
    fun getNoteById(noteId: String): DiaryNoteItem? {
        return diaryNotes.find { it.id == noteId }
    }

    /**
     * 新增或更新日记
     */
    fun addOrUpdateNote(note: DiaryNoteItem) {
        val index = diaryNotes.indexOfFirst { it.id == note.id }
        if (index >= 0) {
            // An existing note keeps its position in the list; a new one goes to the front.
            diaryNotes[index] = note
        } else {
            diaryNotes.add(0, note)
        }
        saveData()
    }

    /**
     * 删除单条日记记录
     */
    fun deleteNote(noteId: String) {
        // Removes every note with this id; with no match the list is unchanged, but both entries
        // are still rewritten.
        diaryNotes.removeAll { it.id == noteId }
        saveData()
    }
}
