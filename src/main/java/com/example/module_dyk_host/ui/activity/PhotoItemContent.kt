/*
 * Draws one 64 dp photo tile for the URI at a given index and toggles that URI in a shared
 * selection list when it is tapped. A selected tile gets a 2 dp black border, and any other tile
 * gets a 1 dp light grey one.
 */
package com.example.module_dyk_host.ui.activity

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

internal class PhotoItemContent(
    private val items: List<Uri>,
    private val selectedPhotos: MutableState<List<Uri>>,
) {
    @Composable
    operator fun invoke(
        gridItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, or this lookup throws.
        val uri = items[index]
        // Selection is checked by equality, so a URI listed twice shows as selected in both tiles.
        val isSelected = uri in selectedPhotos.value

        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = if (isSelected) 2.dp else 1.dp,
                    color = if (isSelected) Color.Black else Color(0xFFEEEEEE),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    if (isSelected) {
                        // This builds a new list without the first matching URI, so the state sees
                        // a changed value.
                        selectedPhotos.value -= uri
                    } else {
                        // The URI is appended to a new list, so the selection keeps the order of
                        // taps.
                        selectedPhotos.value += uri
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The 2 dp padding keeps the cropped image inside the border, and its 6 dp corners sit
            // within the 8 dp outer ones.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp)
                    .clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
