package com.example.module_dyk_host.ui.activity

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.example.module_dyk_host.ui.screen.NotebookData

/**
 * Stores a picked background (color, resource or image uri) in the notebook data
 * and closes the background dialog.
 */
internal class NotebookDetailBackgroundUpdate(
    private val onUpdateData: (NotebookData) -> Unit,
    private val data: NotebookData,
    private val showBgDialog: MutableState<Boolean>,
) : Function3<Color?, Int?, Uri?, Unit> {
    override fun invoke(color: Color?, res: Int?, uri: Uri?) {
        // All three fields are overwritten, so nulls clear old values: passing only a uri drops
        // any previous color and resource.
        onUpdateData(
            data.copy(
                innerPageBgColor = color?.toArgb(),
                innerPageBgRes = res,
                innerPageBgUri = uri?.toString()
            )
        )
        // The dialog closes only after the data update is handed off.
        showBgDialog.value = false
    }
}
