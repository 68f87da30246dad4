/*
 * Shows the cover photos as a horizontal strip: one removable thumbnail per Uri in selectedImages,
 * followed by a picker cell while there is room. The parent owns the list. This grid only reports
 * picks through onImagesAdded and removals by index through onRemoveImage, and it redraws when the
 * parent passes in the new list. Picked content goes through the system multi-content picker and
 * then copyPhotosToCache before it reaches the parent.
 */
package com.example.module_dyk_host.ui.screen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_host.ui.activity.MaterialSettingsPanelPickerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 封面照片：已选照片（可删除）和一个添加格，选满 maxImages 张后添加格隐藏。
 * 选中的照片先复制进应用文件（copyPhotosToCache），再把复制后的 Uri 交给 onImagesAdded。
 */
@Composable
fun PhotoSelectionGrid(
    selectedImages: List<Uri>,
    maxImages: Int,
    onImagesAdded: (List<Uri>) -> Unit,
    onRemoveImage: (Int) -> Unit
) {
    val context = LocalContext.current
    // The scope is tied to this composable, so the job of a copy still running when the grid
    // leaves composition is cancelled with it.
    val scope = rememberCoroutineScope()
    // Copying runs on Dispatchers.IO, off the main thread, and the callback is handed to
    // copyPhotosToCache rather than called here.
    val pickPhotos = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        scope.launch(Dispatchers.IO) { copyPhotosToCache(uris, context, onImagesAdded) }
    }
    Column {
        Text("封面照片（最多 $maxImages 张）", color = Color(0xFF666666), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The index passed to onRemoveImage is the photo's position in the list of this
            // composition. Items have no key, so they are matched by position.
            itemsIndexed(selectedImages) { index, uri ->
                RemovablePhoto(uri) { onRemoveImage(index) }
            }
            // For example, with maxImages 3, two photos leave the add cell shown and three photos
            // hide it.
            if (selectedImages.size < maxImages) {
                item { MaterialSettingsPanelPickerItem(pickPhotos).PickerItem() }
            }
        }
    }
}

/** A chosen photo, 64dp, with a remove badge in its corner. */
@Composable
internal fun RemovablePhoto(model: Any?, onRemove: () -> Unit) {
    Box(modifier = Modifier.size(64.dp)) {
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // The badge is drawn after the image, so it sits on top. Clipping before background and
        // clickable makes both the dark fill and the touch feedback round.
        Icon(
            Icons.Default.Close,
            contentDescription = "删除照片",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(20.dp)
                .clip(CircleShape)
                .background(Color(0x99000000))
                .clickable { onRemove() },
            tint = Color.White
        )
    }
}
