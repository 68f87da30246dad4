package com.example.module_dyk_host.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.example.module_dyk_host.ui.screen.NotebookData
import com.example.module_dyk_host.ui.screen.NotebookPrefs
import com.torvato.lib_base.utils.AdUtils

class NotebookDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, -1 is used, and the lookup below matches only a notebook stored
        // with that id.
        val notebookId = intent.getLongExtra("NOTEBOOK_ID", -1L)

        setContent {
            val context = LocalContext.current
            // Loaded once and kept across recompositions; later edits update this state through
            // onSave instead of reloading prefs.
            val notebook = remember {
                val notebooks = NotebookPrefs.loadNotebooks(context)
                mutableStateOf(notebooks.find { it.id == notebookId })
            }

            val currentNotebook = notebook.value
            if (currentNotebook != null) {
                NotebookDetailScreen(
                    notebookData = currentNotebook,
                    onBack = { finish() },
                    onSave = { updatedNotebook ->
                        notebook.value = updatedNotebook

                        val allNotebooks =
                            NotebookPrefs.loadNotebooks(context).toMutableList()
                        val index = allNotebooks.indexOfFirst { it.id == updatedNotebook.id }
                        if (index != -1) {
                            // The list is reloaded before replacing, so other stored notebooks are
                            // kept. If this id is no longer stored, nothing is written, but the
                            // screen still shows the edit.
                            allNotebooks[index] = updatedNotebook
                            NotebookPrefs.saveNotebooks(context, allNotebooks)
                        }
                    }
                )
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text("未找到手账数据")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }

    companion object {
        fun start(activity: Activity, notebookId: Long) {
            val intent = Intent(activity, NotebookDetailActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("NOTEBOOK_ID", notebookId)
            activity.startActivity(intent)
        }
    }
}
