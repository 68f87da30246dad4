/*
 * Shows a square template with the typed text over it, a text field, and a save button that
 * redraws the same template and text into a bitmap. The preview and the save read one TextStyle,
 * one dp offset and one density, which keeps the saved text where the preview shows it. templatePx
 * is set by the box's onSizeChanged and gives the bitmap its size, so a save matches the box only
 * after the box has been laid out.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.composeui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.dorvevo.module_wallpaper_tools.ui.ext.MyTopBar

/**
 * 头像制作详情: the user's text is laid on the template in the tab's font, colour, size and place
 * (getCurrentFont, getTextStyle). Save draws the template and the text into a bitmap of the shown
 * size, so the text sits where it is seen, and hands it to onSaveClick.
 */
@Composable
fun MakeDetailScreen(
    imageResId: Int,
    selectedTabIndex: Int,
    onBackClick: () -> Unit,
    onSaveClick: (Bitmap) -> Unit
) {
    var text by remember { mutableStateOf("") }
    // Starts at 1, not 0, because ImageBitmap(0, 0) throws; a save before the first layout gives a
    // 1 by 1 picture.
    var templatePx by remember { mutableIntStateOf(1) }
    val template = ImageBitmap.imageResource(imageResId)
    // Destructured per tab. offset is in dp: the preview applies it as a layout offset, and the
    // save converts it with toPx.
    val (color, fontSize, offset) = getTextStyle(selectedTabIndex)
    // One style object feeds both the preview Text and drawText, so colour, size and font agree.
    val style = TextStyle(color = color, fontSize = fontSize, fontFamily = getCurrentFont(selectedTabIndex))
    val textMeasurer = rememberTextMeasurer()
    // Density and layout direction are read here because the button's onClick lambda is not
    // composable, and CanvasDrawScope.draw needs both.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    Scaffold(
        topBar = { MyTopBar("头像制作", Color.Black, Color.Black, Color.White, onBackClick) },
        containerColor = Color.White
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // aspectRatio(1f) keeps the width equal to the height, so the width alone sizes the
            // saved bitmap. For example, at the 320dp cap on a density-3 screen, templatePx is
            // 960.
            Box(
                Modifier
                    .widthIn(max = 320.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .onSizeChanged { templatePx = it.width }
            ) {
                Image(template, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                // The offset counts from the box's top-left corner, which is the same origin
                // drawText uses in the bitmap.
                Text(text, Modifier.offset(offset.x, offset.y), style = style)
            }
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("输入文字") },
                singleLine = true
            )
            // templatePx is read at click time, so the bitmap matches the box's current size.
            Button(onClick = {
                val px = templatePx
                val picture = ImageBitmap(px, px)
                CanvasDrawScope().draw(density, layoutDirection, Canvas(picture), Size(px.toFloat(), px.toFloat())) {
                    // The template is drawn first and the text second, so the text is painted over
                    // the image.
                    drawImage(template, dstSize = IntSize(px, px))
                    // toPx uses the density handed to draw, which is the same density that placed
                    // the preview text.
                    drawText(textMeasurer, text, Offset(offset.x.toPx(), offset.y.toPx()), style)
                }
                onSaveClick(imageBitmapToBitmap(picture))
            }, modifier = Modifier.fillMaxWidth()) {
                Text("保存")
            }
        }
    }
}
