/*
 * Hosts the inner-page editor. start launches this activity with the notebook id as an extra.
 * onCreate reads the id back and shows NotebookInnerEditorScreen with a back action that finishes
 * the activity.
 */
package com.example.module_dyk_host.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class NotebookInnerEditorActivity : ComponentActivity() {

    companion object {
        fun start(activity: Activity, notebookId: Long) {
            val intent = Intent(activity, NotebookInnerEditorActivity::class.java).apply {
                // The key must match the one read in onCreate.
                putExtra("NOTEBOOK_ID", notebookId)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is used when the extra is missing.
        val notebookId = intent.getLongExtra("NOTEBOOK_ID", -1L)
        setContent {
            NotebookInnerEditorScreen(
                notebookId = notebookId,
                onBack = { finish() }
            )
        }
    }
}
