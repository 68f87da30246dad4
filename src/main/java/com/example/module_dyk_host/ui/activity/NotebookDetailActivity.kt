/*
 * Shows one notebook's detail page, lets the user restyle its cover and inner-page background, and
 * saves those edits through NotebookPrefs. The activity loads the notebook named in its intent
 * into Compose state. NotebookDetailScreen renders that state and reports each change through
 * onUpdateData, which refreshes the state and rewrites the stored list. Cover edits come from
 * CoverSettingsPanel as draft values, which the screen overlays on the card until they are
 * confirmed or dropped. Background picks from BackgroundSettingsPanel apply at once. Tapping the
 * card opens NotebookInnerEditorActivity for the same id.
 */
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
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_host.R
import com.example.module_dyk_host.ui.screen.CanvasDashedBorder
import com.example.module_dyk_host.ui.screen.NotebookCard
import com.example.module_dyk_host.ui.screen.PhotoSelectionGrid
import com.torvato.lib_base.ui.BannerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotebookDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one start() writes. Without the extra the id is -1, and the
        // not-found text is shown unless a stored notebook has that id.
        val notebookId = intent.getLongExtra("NOTEBOOK_ID", -1L)

        setContent {
            val context = LocalContext.current
            // Loaded once and kept across recompositions; later edits update this state through
            // onUpdateData instead of reloading prefs.
            val notebook = remember {
                val notebooks = NotebookPrefs.loadNotebooks(context)
                // find returns the first notebook with a matching id, or null when none matches.
                mutableStateOf(notebooks.find { it.id == notebookId })
            }

            // The value is read into a local so the null check can smart-cast it, which a read of
            // notebook.value itself does not allow.
            val currentNotebook = notebook.value
            // A null here means no stored notebook matched, so only the fallback text is shown and
            // nothing can be edited.
            if (currentNotebook != null) {
                NotebookDetailScreen(
                    data = currentNotebook,
                    onBack = { finish() },
                    onUpdateData = { updatedNotebook ->
                        notebook.value = updatedNotebook

                        val allNotebooks =
                            NotebookPrefs.loadNotebooks(context).toMutableList()
                        val index = allNotebooks.indexOfFirst { it.id == updatedNotebook.id }
                        if (index != -1) {
                            // The list is reloaded before replacing, so other stored notebooks are
                            // kept, and so are the pages the inner editor stored meanwhile. If this
                            // id is no longer stored, nothing is written, but the screen still
                            // shows the edit.
                            allNotebooks[index] = updatedNotebook.copy(pages = allNotebooks[index].pages)
                            // This runs on every confirmed cover or background change, so each one
                            // is written at once and there is no separate save step.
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
        // Banner ad resources are released with the activity, which shows a BannerAdView on its
        // screen.
        AdUtils.destroyBannerAd()
    }

    companion object {
        /**
         * Entry point for opening a notebook. The id goes under the same NOTEBOOK_ID key that
         * onCreate reads.
         */
        fun start(activity: Activity, notebookId: Long) {
            val intent = Intent(activity, NotebookDetailActivity::class.java)
            intent.putExtra("NOTEBOOK_ID", notebookId)
            activity.startActivity(intent)
        }
    }
}


/**
 * Picks the cover image for a colour choice. Style 1 maps colours 0–7 to fm1–fm8 whatever the
 * cover index. Style 0 maps them to fm9–fm16 with cover 0 and to fm17–fm24 with cover 1. Any other
 * style and cover pair, or a colour index outside 0–7, returns originalRes unchanged. Example:
 * styleIndex 0, coverIndex 1, colorIndex 2 gives fm19, while styleIndex 2 with any colour returns
 * originalRes.
 */
fun getMappedBackground(styleIndex: Int, coverIndex: Int, colorIndex: Int, originalRes: Int): Int {
    if (styleIndex == 1) {
        return when (colorIndex) {
            0 -> R.mipmap.a_sy_bjb_hfm_fm1
            1 -> R.mipmap.a_sy_bjb_hfm_fm2
            2 -> R.mipmap.a_sy_bjb_hfm_fm3
            3 -> R.mipmap.a_sy_bjb_hfm_fm4
            4 -> R.mipmap.a_sy_bjb_hfm_fm5
            5 -> R.mipmap.a_sy_bjb_hfm_fm6
            6 -> R.mipmap.a_sy_bjb_hfm_fm7
            7 -> R.mipmap.a_sy_bjb_hfm_fm8
            else -> originalRes
        }
    }
    if (styleIndex == 0 && coverIndex == 0) {
        return when (colorIndex) {
            0 -> R.mipmap.a_sy_bjb_hfm_fm9
            1 -> R.mipmap.a_sy_bjb_hfm_fm10
            2 -> R.mipmap.a_sy_bjb_hfm_fm11
            3 -> R.mipmap.a_sy_bjb_hfm_fm12
            4 -> R.mipmap.a_sy_bjb_hfm_fm13
            5 -> R.mipmap.a_sy_bjb_hfm_fm14
            6 -> R.mipmap.a_sy_bjb_hfm_fm15
            7 -> R.mipmap.a_sy_bjb_hfm_fm16
            else -> originalRes
        }
    }
    if (styleIndex == 0 && coverIndex == 1) {
        return when (colorIndex) {
            0 -> R.mipmap.a_sy_bjb_hfm_fm17
            1 -> R.mipmap.a_sy_bjb_hfm_fm18
            2 -> R.mipmap.a_sy_bjb_hfm_fm19
            3 -> R.mipmap.a_sy_bjb_hfm_fm20
            4 -> R.mipmap.a_sy_bjb_hfm_fm21
            5 -> R.mipmap.a_sy_bjb_hfm_fm22
            6 -> R.mipmap.a_sy_bjb_hfm_fm23
            7 -> R.mipmap.a_sy_bjb_hfm_fm24
            else -> originalRes
        }
    }
    return originalRes
}

/**
 * The screen keeps no storage of its own. It reads data and reports changes through onUpdateData,
 * so the caller must pass the updated NotebookData back in for committed edits to show. The card
 * draws previewData, which overlays the cover drafts on data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotebookDetailScreen(
    data: NotebookData,
    onBack: () -> Unit,
    onUpdateData: (NotebookData) -> Unit
) {
    val context = LocalContext.current

    // Dialog states
    var showBgDialog by remember { mutableStateOf(false) }
    var showCoverDialog by remember { mutableStateOf(false) }

    // Temporary states for Live Preview
    var tempTitle by remember { mutableStateOf<String?>(null) }
    // A temp value of null means there is no draft, so the display falls back to data. Only the
    // cover sheet sets these values, and each way of closing that sheet resets all three to null.
    var tempPhotos by remember { mutableStateOf<List<Uri>?>(null) }
    var tempBgRes by remember { mutableStateOf<Int?>(null) }

    // Example: with tempTitle "Trip" and tempPhotos null, the card shows the title "Trip" together
    // with data.photos.
    val displayTitle = tempTitle ?: data.title
    val displayPhotos = tempPhotos ?: data.photos
    val displayBgRes = tempBgRes ?: data.backgroundRes

    val previewData = data.copy(
        title = displayTitle,
        backgroundRes = displayBgRes,
        photos = displayPhotos
    )

    // Either sheet being open shrinks the card to 85% and moves it up 70dp over 400 ms. Closing
    // both sheets animates it back to full size and position.
    val isPreviewing = showBgDialog || showCoverDialog
    val cardScale by animateFloatAsState(
        targetValue = if (isPreviewing) 0.85f else 1.0f,
        animationSpec = tween(durationMillis = 400),
        label = "cardScale"
    )
    val cardOffsetY by animateDpAsState(
        targetValue = if (isPreviewing) (-70).dp else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "cardOffsetY"
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // Background
        Image(
            painter = painterResource(R.mipmap.a_sy_bjb_bg1),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // Top Bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 48.dp, end = 24.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .clickable { onBack() },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.mipmap.a_sy_bjb_1),
                        contentDescription = "Back",
                        modifier = Modifier.size(44.dp)
                    )
                }
            }

            // requiredWidth(IntrinsicSize.Max) gives the banner its own intrinsic width instead of
            // the column's width.
            BannerAdView(Modifier.requiredWidth(IntrinsicSize.Max))

            // This spacer and the one below the card have equal weight, so they split the leftover
            // height and centre the card between the top bar and the buttons.
            Spacer(modifier = Modifier.weight(1f))

            // Central Book Preview
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(320.dp)
                    .offset(y = cardOffsetY)
                    .scale(cardScale),
                contentAlignment = Alignment.Center
            ) {
                // Tapping the card opens the inner editor for the stored notebook id, not for the
                // preview. The cast requires the screen to be hosted by an Activity context.
                // indication = null draws no ripple.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 64.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            NotebookInnerEditorActivity.start(context as Activity, data.id)
                        }
                ) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(8.dp),
                        shadowElevation = 16.dp
                    ) {
                        // The card is given previewData rather than data, so cover drafts appear
                        // on it while they are being edited.
                        NotebookCard(data = previewData)
                    }
                }
            }

            // This spacer matches the one above the card and keeps it vertically centred.
            Spacer(modifier = Modifier.weight(1f))

            // Bottom Buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 48.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 换个封面
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color.White)
                        .clickable { showCoverDialog = true }
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(R.mipmap.a_sy_bjb_3), contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text("换个封面", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }

                Spacer(modifier = Modifier.width(24.dp))

                // 内页背景
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color.White)
                        .clickable { showBgDialog = true }
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(R.mipmap.a_sy_bjb_4), contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text("内页背景", color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            }
        }

        // Bottom Sheets
        if (showBgDialog) {
            // The background sheet has no live preview and leaves the temp values untouched. A
            // choice is applied through onUpdateData immediately and closes the sheet. It sets the
            // inner-page fields only; the cover (backgroundRes) stays.
            ModalBottomSheet(
                onDismissRequest = { showBgDialog = false },
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = Color.White,
                dragHandle = null
            ) {
                // Each pick sets all three inner-page fields, so the two kinds not chosen become
                // null. A colour is stored as its ARGB int and an uploaded Uri as a string.
                BackgroundSettingsPanel(
                    onClose = { showBgDialog = false },
                    onBackgroundUpdate = { color, resId, uri ->
                        onUpdateData(data.copy(innerPageBgColor = color?.toArgb(), innerPageBgRes = resId, innerPageBgUri = uri?.toString()))
                        showBgDialog = false
                    }
                )
            }
        }

        // A swipe or outside tap goes through onDismissRequest. Like onClose, it clears the
        // drafts, so the card reverts to data.
        if (showCoverDialog) {
            ModalBottomSheet(
                onDismissRequest = {
                    showCoverDialog = false
                    tempTitle = null
                    tempPhotos = null
                    tempBgRes = null
                },
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = Color.White,
                dragHandle = null
            ) {
                // onConfirm reports the drafts before clearing them. With the activity's handler,
                // data already carries the new values by then, so the card does not fall back to
                // the old ones once the temp values become null.
                CoverSettingsPanel(
                    currentData = data,
                    onClose = {
                        showCoverDialog = false
                        tempTitle = null
                        tempPhotos = null
                        tempBgRes = null
                    },
                    onPreviewUpdate = { title, photos, bgRes ->
                        tempTitle = title
                        tempPhotos = photos
                        tempBgRes = bgRes
                    },
                    onConfirm = { title, photos, bgRes ->
                        onUpdateData(data.copy(title = title, photos = photos, backgroundRes = bgRes))
                        showCoverDialog = false
                        tempTitle = null
                        tempPhotos = null
                        tempBgRes = null
                    }
                )
            }
        }
    }
}

/**
 * Offers three kinds of inner-page background. Each tap calls onBackgroundUpdate with exactly one
 * non-null argument: a preset colour, a preset resource id, or a picked photo's Uri. The panel
 * never closes itself after a pick; the caller decides.
 */
@Composable
fun BackgroundSettingsPanel(
    onClose: () -> Unit,
    onBackgroundUpdate: (Color?, Int?, Uri?) -> Unit
) {
    val context = LocalContext.current
    // The scope belongs to this panel's composition and runs the photo copy away from the main
    // thread.
    val scope = rememberCoroutineScope()
    // Seven preset colours, each drawn as a fixed 36dp swatch.
    val colors = listOf(
        Color(0xFFFFFFFF), Color(0xFF333333), Color(0xFFA52A2A),
        Color(0xFF4B0082), Color(0xFF27408B), Color(0xFFD4E1F9), Color(0xFFFFC0CB)
    )
    // The four preset images share the row width equally through weight. aspectRatio 0.8 makes
    // each one taller than it is wide (height = width / 0.8).
    val images = listOf(
        R.mipmap.a_sy_bjb_hbj_17, R.mipmap.a_sy_bjb_hbj_18,
        R.mipmap.a_sy_bjb_hbj_19, R.mipmap.a_sy_bjb_hbj_20
    )

    val pickImageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // The picker returns a null uri when the user cancels, and nothing is updated in that
            // case. The photo is copied into the app's files (the picker's Uri is only readable for
            // a while), and the callback runs on the main thread with the copy's Uri.
            scope.launch(Dispatchers.IO) {
                copyBackgroundPhoto(context, it, onBackgroundUpdate)
            }
        }
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text("这本日记的内页背景", modifier = Modifier.align(Alignment.Center), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // 纯色背景
        Text("纯色背景", color = Color(0xFF666666), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A tap applies the colour directly. This panel does not highlight any selection.
            colors.forEach { color ->
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color)
                        .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(8.dp))
                        .clickable { onBackgroundUpdate(color, null, null) }
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // 图片
        Text("图片", color = Color(0xFF666666), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A tap passes the resource id, with null for both the colour and the Uri.
            images.forEach { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onBackgroundUpdate(null, resId, null) },
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Upload Button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickable { pickImageLauncher.launch("image/*") },
            contentAlignment = Alignment.Center
        ) {
            CanvasDashedBorder(Color(0xFFCCCCCC), 8.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color(0xFF999999))
                Spacer(modifier = Modifier.width(4.dp))
                Text("上传自己的图片作背景", color = Color(0xFF999999), fontSize = 14.sp)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Holds the cover drafts (title, photos, cover image) in its own state and mirrors every change to
 * onPreviewUpdate. onConfirm hands over the final values. The state is seeded from currentData and
 * lives only while the sheet is shown, so each opening starts again from the current data.
 */
@Composable
fun CoverSettingsPanel(
    currentData: NotebookData,
    onClose: () -> Unit,
    onPreviewUpdate: (String, List<Uri>, Int) -> Unit,
    onConfirm: (String, List<Uri>, Int) -> Unit
) {
    // 0 shows the basic settings (cover colour and title); 1 shows the photo grid.
    var tab by remember { mutableStateOf(0) }
    var editTitle by remember { mutableStateOf(currentData.title) }
    var editPhotos by remember { mutableStateOf(currentData.photos) }
    var editBgRes by remember { mutableStateOf(currentData.backgroundRes) }
    // -1 means no swatch is chosen, so none gets the black ring. The index is not saved, so
    // reopening the sheet shows no selection even after a colour was confirmed.
    var selectedColorIndex by remember { mutableStateOf(-1) }

    // Only style 1 with cover 1 allows three photos; every other combination allows one.
    val maxPhotos = if (currentData.styleIndex == 1 && currentData.coverIndex == 1) 3 else 1

    // Push live preview updates up to the NotebookDetailScreen
    LaunchedEffect(editTitle, editPhotos, editBgRes) {
        // The effect also runs on first composition, pushing the seeded values, which equal
        // currentData. It runs again whenever any of the three drafts changes.
        onPreviewUpdate(editTitle, editPhotos, editBgRes)
    }

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text("封面设置", modifier = Modifier.align(Alignment.Center), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Tabs
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(22.dp))
            .clip(RoundedCornerShape(22.dp))
        ) {
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(if (tab == 0) Color(0xFF1A1A1A) else Color.Transparent)
                .clickable { tab = 0 },
                contentAlignment = Alignment.Center
            ) {
                Text("基础设置", color = if (tab == 0) Color.White else Color(0xFF999999), fontWeight = FontWeight.Medium)
            }
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(if (tab == 1) Color(0xFF1A1A1A) else Color.Transparent)
                .clickable { tab = 1 },
                contentAlignment = Alignment.Center
            ) {
                Text("图像设置", color = if (tab == 1) Color.White else Color(0xFF999999), fontWeight = FontWeight.Medium)
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Both tabs edit the same draft state declared above, so switching tabs keeps unsaved
        // changes.
        if (tab == 0) {
            // There are eight colours, indices 0–7, which is exactly the range getMappedBackground
            // maps. The swatch's index, not its colour value, chooses the cover image.
            val colors = listOf(Color.White, Color(0xFFDDF3FF), Color(0xFFFFFFD4), Color(0xFFE5FFD4), Color(0xFFFFF014), Color(0xFFFF85FF), Color(0xFF1485FF), Color(0xFF14854B))
            Text("封皮颜色", color = Color(0xFF666666), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                itemsIndexed(colors) { index, color ->
                    Box(modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(color)
                        .border(2.dp, if (selectedColorIndex == index) Color.Black else Color.Transparent, CircleShape)
                        .clickable {
                            selectedColorIndex = index
                            // The current editBgRes is passed as the fallback, so for a style and
                            // cover pair with no mapping the cover stays the same while the ring
                            // still moves. Example: style 0, cover 0, index 3 gives fm12.
                            editBgRes = getMappedBackground(currentData.styleIndex, currentData.coverIndex, index, editBgRes)
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
            Text("封面标题", color = Color(0xFF666666), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(12.dp))

            BasicTextField(
                value = editTitle,
                onValueChange = { editTitle = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFF5F6F8))
                    .padding(horizontal = 16.dp),
                textStyle = TextStyle(color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint shows only while the title is empty; innerTextField is drawn in
                        // every case.
                        if (editTitle.isEmpty()) Text("请输入手账标题", color = Color.Gray, fontSize = 16.sp)
                        innerTextField()
                    }
                }
            )
        } else {
            // Additions and removals both assign a new list to editPhotos. That assignment is what
            // changes the state and triggers the preview effect again.
            PhotoSelectionGrid(
                selectedImages = editPhotos,
                maxImages = maxPhotos,
                onImagesAdded = { newList ->
                    val availableSpace = maxPhotos - editPhotos.size
                    if (availableSpace > 0) {
                        // Only as many photos as fit are added. Example: maxPhotos 3 with 2
                        // selected and 4 new gives availableSpace 1, so only the first new photo
                        // is kept. A list already at or above the limit gets nothing added.
                        editPhotos = editPhotos + newList.take(availableSpace)
                    }
                },
                onRemoveImage = { index ->
                    val newList = editPhotos.toMutableList()
                    newList.removeAt(index)
                    editPhotos = newList
                }
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // All three drafts are confirmed together, including unchanged ones, so what is saved
        // matches what the preview showed.
        Button(
            onClick = { onConfirm(editTitle, editPhotos, editBgRes) },
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            shape = RoundedCornerShape(27.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1A1A1A))
        ) {
            Text("确定", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
