/*
 * Draws one selected photo as a 64dp rounded thumbnail, loaded asynchronously from items[index],
 * with a small circular remove button in its top-end corner. Tapping the button writes a new list
 * to selectedPhotos, and because that is a MutableState, the composables that read it recompose
 * with the shorter list.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

class TemplateSettingsPhotoItem(
    private val items: List<Any>,
    private val selectedPhotos: MutableState<List<Uri>>,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Requires index to be in range and the item to be a Uri, or this line throws.
        val photo = items[index] as Uri
        Box(modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp))) {
            AsyncImage(
                model = photo,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the image in the same Box, so the button sits on top of it, 4dp in from
            // the right edge and 4dp down from the top. Removal is by position in selectedPhotos,
            // not by matching the Uri. With [a, b, a] and index 2, only the last a goes, leaving
            // [a, b]. So index must line up with selectedPhotos.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-4).dp, y = 4.dp)
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFF5252))
                    .clickable {
                        // Drops the photo at this position from the selection
                        selectedPhotos.value =
                            selectedPhotos.value.filterIndexed { photoIndex, _ -> photoIndex != index }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = "Remove",
                    modifier = Modifier.size(12.dp),
                    tint = Color.White,
                )
            }
        }
    }
}
