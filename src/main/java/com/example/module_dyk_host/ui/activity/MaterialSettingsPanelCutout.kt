/*
 * Runs the cutout on an image, clears the processing flag, then on success prepends the result to
 * the gallery, saves that list and selects it; a toast reports either outcome.
 */
package com.example.module_dyk_host.ui.activity

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.module_dyk_host.ui.utils.CutoutUtils

internal suspend fun materialSettingsPanelCutout(
    context: Context,
    uri: Uri,
    isProcessingCutout: MutableState<Boolean>,
    galleryUris: MutableState<List<Uri>>,
    selectedUri: MutableState<Uri?>,
) {
    val cutoutUri = CutoutUtils.processCutout(context, uri)
    // Reset before branching so the flag clears on both success and failure.
    isProcessingCutout.value = false
    if (cutoutUri != null) {
        // 将抠图成功的图片插入库列表首位
        val newList = listOf(cutoutUri) + galleryUris.value
        galleryUris.value = newList
        saveMaterials(context, newList)

        // 直接选中新生成的抠图
        selectedUri.value = cutoutUri
        Toast.makeText(context, "抠图成功！已生成透明素材", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "抠图失败，请重试", Toast.LENGTH_SHORT).show()
    }
}
