package com.example.module_dyk_host.ui.activity

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.module_dyk_host.R
import com.example.module_dyk_host.ui.screen.NotebookData
import com.example.module_dyk_host.ui.screen.NotebookPrefs

/**
 * 手帐内页：按手帐的内页背景（相册图片、内置图片或纯色，默认白色）铺满整页。
 */
@Composable
fun NotebookInnerEditorScreen(notebookId: Long, onBack: () -> Unit) {
    val context = LocalContext.current
    val notebook = remember { NotebookPrefs.loadNotebooks(context).find { it.id == notebookId } }
    Box(modifier = Modifier.fillMaxSize()) {
        if (notebook == null) {
            Text("未找到手账数据", modifier = Modifier.align(Alignment.Center))
        } else {
            InnerPageBackground(notebook, Modifier.fillMaxSize())
        }
        Image(
            painter = painterResource(R.mipmap.a_sy_bjb_1),
            contentDescription = "Back",
            modifier = Modifier
                .padding(start = 24.dp, top = 48.dp)
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable { onBack() }
        )
    }
}

/** The inner-page background of a notebook: its own photo first, then a built-in image, then a colour. */
@Composable
fun InnerPageBackground(notebook: NotebookData, modifier: Modifier = Modifier) {
    when {
        notebook.innerPageBgUri != null -> AsyncImage(
            model = Uri.parse(notebook.innerPageBgUri),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
        notebook.innerPageBgRes != null -> Image(
            painter = painterResource(notebook.innerPageBgRes),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
        else -> Box(modifier = modifier.background(notebook.innerPageBgColor?.let { Color(it) } ?: Color.White))
    }
}
