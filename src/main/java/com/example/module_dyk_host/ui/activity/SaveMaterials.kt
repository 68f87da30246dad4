package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import com.example.module_dyk_host.ui.screen.NotebookPrefs.PREFS_NAME
import org.json.JSONArray
import java.io.File
import java.io.FileOutputStream

// The material library is kept with the notebooks, in their preferences file (PREFS_NAME).
private const val KEY_MATERIALS = "materials_json"

/**
 * Stores the whole material list (file Uris, newest first), replacing the one stored before.
 */
fun saveMaterials(context: Context, uris: List<Uri>) {
    val array = JSONArray()
    uris.forEach { array.put(it.toString()) }
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_MATERIALS, array.toString()).apply()
}

/**
 * The stored material list; empty when nothing was saved yet.
 */
fun loadMaterials(context: Context): List<Uri> {
    val array = JSONArray(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_MATERIALS, "[]") ?: "[]")
    return (0 until array.length()).map { Uri.parse(array.getString(it)) }
}

/**
 * Copies a picked image into the app's files (material_<ms>_<hash>) and returns the copy's Uri,
 * or null when it cannot be read.
 */
fun saveUriToLocalFile(context: Context, uri: Uri): Uri? = try {
    context.contentResolver.openInputStream(uri)?.use { input ->
        val file = File(context.filesDir, "material_${System.currentTimeMillis()}_${uri.hashCode()}")
        FileOutputStream(file).use { input.copyTo(it) }
        Uri.fromFile(file)
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
