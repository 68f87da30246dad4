/*
 * Draws one tile of a lazy list of image uris. The uri at the given index is shown cropped in a
 * 64dp rounded box. Tapping the tile stores that uri in the shared selected state, and every tile
 * reads that state to choose a thick black border or a thin grey one.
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

class MaterialItemContent(
    private val items: List<Uri>,
    private val selectedUri: MutableState<Uri?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val uri = items[index]
        // Selection is matched by uri equality, so duplicate uris in items would all show as
        // selected.
        val selected = uri == selectedUri.value
        Box(
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).border(width = if (selected) 2.dp else 1.dp, color = if (selected) Color.Black else Color(0xFFEEEEEE), shape = RoundedCornerShape(8.dp)).clickable { selectedUri.value = uri }, contentAlignment = Alignment.TopStart
        ) {
            // The 2dp padding keeps the image inside the border, and its 6dp corners sit within
            // the 8dp outer ones.
            AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxSize().padding(2.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        }
    }
}
