/*
 * Saves the whole notebook list as one JSON string in private SharedPreferences and rebuilds it on
 * load. saveNotebooks goes through each notebook, its photo URIs, its pages and each page's
 * elements. For each element it writes the shared transform fields plus a type tag, "IMAGE" or
 * "TEXT". loadNotebooks reads the same keys back and uses the tag to pick which element to build.
 * The two methods must stay in step: most keys are read with strict getters, so a key renamed or
 * added on one side only can break loading.
 */
package com.example.module_dyk_host.ui.screen

import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.json.JSONArray
import org.json.JSONObject

object NotebookPrefs {
    internal const val PREFS_NAME = "planner_notes_prefs"
    /**
     * If this key changes, anything saved under the old key is no longer read, and loadNotebooks
     * returns an empty list.
     */
    private const val KEY_DATA = "notebooks_json_v2"

    /**
     * Builds the full array before writing, so each call replaces the whole stored list; an empty
     * list stores "[]".
     */
    fun saveNotebooks(context: Context, notebooks: List<NotebookData>) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val array = JSONArray()
        for (notebook in notebooks) {
            val obj = JSONObject()
            obj.put("id", notebook.id)
            obj.put("title", notebook.title)
            obj.put("styleIndex", notebook.styleIndex)
            obj.put("coverIndex", notebook.coverIndex)
            obj.put("backgroundRes", notebook.backgroundRes)
            obj.put("editTime", notebook.editTime)
            
            // The optional page backgrounds are written only when non-null; loadNotebooks turns an
            // absent key back into null through has().
            notebook.innerPageBgColor?.let { obj.put("innerPageBgColor", it) }
            notebook.innerPageBgRes?.let { obj.put("innerPageBgRes", it) }
            notebook.innerPageBgUri?.let { obj.put("innerPageBgUri", it) }
            
            val photoArray = JSONArray()
            // URIs are stored as their string form and rebuilt with Uri.parse on load.
            for (photoUri in notebook.photos) {
                photoArray.put(photoUri.toString())
            }
            obj.put("photos", photoArray)

            val pagesArray = JSONArray()
            for (page in notebook.pages) {
                val pageObj = JSONObject()
                pageObj.put("id", page.id)
                val elementsArray = JSONArray()
                for (element in page.elements) {
                    val eleObj = JSONObject()
                    eleObj.put("id", element.id)
                    // Float fields are put as Double and narrowed back with toFloat when loading.
                    eleObj.put("offsetX", element.transform.offsetX.toDouble())
                    eleObj.put("offsetY", element.transform.offsetY.toDouble())
                    eleObj.put("scale", element.transform.scale.toDouble())
                    eleObj.put("rotation", element.transform.rotation.toDouble())
                    when (element) {
                        is ImageElement -> {
                            eleObj.put("type", "IMAGE")
                            // uri and resId are each optional, so an image entry may carry either
                            // one, both or neither.
                            element.uri?.let { eleObj.put("uri", it.toString()) }
                            element.resId?.let { eleObj.put("resId", it) }
                            eleObj.put("widthDp", element.widthDp.toDouble())
                            eleObj.put("heightDp", element.heightDp.toDouble())
                        }
                        is TextElement -> {
                            eleObj.put("type", "TEXT")
                            eleObj.put("text", element.text)
                            eleObj.put("fontSize", element.fontSize.toDouble())
                            // The colour is stored as a packed ARGB Int and rebuilt on load with
                            // Color(Int).
                            eleObj.put("color", element.color.toArgb())
                            eleObj.put("isBold", element.isBold)
                            eleObj.put("isItalic", element.isItalic)
                            eleObj.put("isUnderlined", element.isUnderlined)
                            eleObj.put("isStrikethrough", element.isStrikethrough)
                            eleObj.put("textAlign", element.textAlign)
                        }
                    }
                    elementsArray.put(eleObj)
                }
                pageObj.put("elements", elementsArray)
                pagesArray.put(pageObj)
            }
            obj.put("pages", pagesArray)
            
            array.put(obj)
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a loadNotebooks call right after this in the same process sees the new list.
        prefs.edit().putString(KEY_DATA, array.toString()).apply()
    }

    /**
     * Returns notebooks in stored order; when nothing was ever saved, the "[]" default gives an
     * empty list.
     */
    fun loadNotebooks(context: Context): List<NotebookData> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_DATA, "[]") ?: "[]"
        val notebooks = mutableListOf<NotebookData>()
        // One try wraps the whole parse, so a missing required key or a malformed entry stops
        // parsing there. The notebooks added before the failure are returned and the rest are
        // dropped.
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                
                // A missing photos, pages or elements array is treated as empty rather than as an
                // error.
                val photoArray = obj.optJSONArray("photos") ?: JSONArray()
                val photos = mutableListOf<Uri>()
                for (j in 0 until photoArray.length()) {
                    photos.add(Uri.parse(photoArray.getString(j)))
                }

                val pages = mutableListOf<PageData>()
                val pagesArray = obj.optJSONArray("pages") ?: JSONArray()
                for (j in 0 until pagesArray.length()) {
                    val pageObj = pagesArray.getJSONObject(j)
                    val elementsArray = pageObj.optJSONArray("elements") ?: JSONArray()
                    val elements = mutableListOf<NoteElement>()
                    for (k in 0 until elementsArray.length()) {
                        val eleObj = elementsArray.getJSONObject(k)
                        // All four transform values are required for every element; getDouble
                        // throws if one is absent, which ends the whole load.
                        val tf = TransformState(
                            offsetX = eleObj.getDouble("offsetX").toFloat(),
                            offsetY = eleObj.getDouble("offsetY").toFloat(),
                            scale = eleObj.getDouble("scale").toFloat(),
                            rotation = eleObj.getDouble("rotation").toFloat()
                        )
                        // Any tag other than "IMAGE" takes the text path, which then needs every
                        // text key to be present.
                        if (eleObj.getString("type") == "IMAGE") {
                            elements.add(ImageElement(
                                id = eleObj.getString("id"),
                                transform = tf,
                                uri = if (eleObj.has("uri")) Uri.parse(eleObj.getString("uri")) else null,
                                resId = if (eleObj.has("resId")) eleObj.getInt("resId") else null,
                                widthDp = if (eleObj.has("widthDp")) eleObj.getDouble("widthDp").toFloat() else 140f,
                                heightDp = if (eleObj.has("heightDp")) eleObj.getDouble("heightDp").toFloat() else 140f
                            ))
                        } else {
                            elements.add(TextElement(
                                id = eleObj.getString("id"),
                                transform = tf,
                                text = eleObj.getString("text"),
                                fontSize = eleObj.getDouble("fontSize").toFloat(),
                                color = Color(eleObj.getInt("color")),
                                isBold = eleObj.getBoolean("isBold"),
                                isItalic = eleObj.getBoolean("isItalic"),
                                isUnderlined = eleObj.getBoolean("isUnderlined"),
                                isStrikethrough = eleObj.getBoolean("isStrikethrough"),
                                textAlign = eleObj.getInt("textAlign")
                            ))
                        }
                    }
                    // A page needs a stored id; getString throws without one.
                    pages.add(PageData(
                        id = pageObj.getString("id"),
                        elements = elements
                    ))
                }

                // title and editTime fall back to the same defaults that NotebookData uses. id,
                // styleIndex, coverIndex and backgroundRes are required.
                notebooks.add(NotebookData(
                    id = obj.getLong("id"),
                    title = obj.optString("title", "NOTES"),
                    styleIndex = obj.getInt("styleIndex"),
                    coverIndex = obj.getInt("coverIndex"),
                    backgroundRes = obj.getInt("backgroundRes"),
                    editTime = obj.optString("editTime", "刚刚编辑"),
                    innerPageBgColor = if (obj.has("innerPageBgColor")) obj.getInt("innerPageBgColor") else null,
                    innerPageBgRes = if (obj.has("innerPageBgRes")) obj.getInt("innerPageBgRes") else null,
                    innerPageBgUri = if (obj.has("innerPageBgUri")) obj.getString("innerPageBgUri") else null,
                    photos = photos,
                    pages = pages
                ))
            }
        } catch (e: Exception) {
            // The exception is only printed, so callers cannot tell a partial list from a complete
            // one.
            e.printStackTrace()
        }
        return notebooks
    }
}
