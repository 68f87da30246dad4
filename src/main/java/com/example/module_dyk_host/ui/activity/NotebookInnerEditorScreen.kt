/*
 * Edits the pages of one stored notebook. A pager shows the notebook's cover at index 0 and one
 * inner page per PageData after it; inner pages get a different tap handler in and out of edit
 * mode, and edit mode stops page swiping. Pages live in Compose state and savePages writes them
 * back into NotebookPrefs, while updateCurrentPage either stores or only updates state, so
 * gestures can move elements on every step and store once the fingers lift. The edit bar opens
 * bottom sheets for text, materials, photos and templates, or acts on the selected element;
 * cutouts run on the screen's scope under a full-screen overlay. The 图片 and 模板 sheets share
 * selectedPhotos and a second sheet that picks from the material library.
 */
package com.example.module_dyk_host.ui.activity

import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_host.R
import com.example.module_dyk_host.ui.screen.ImageElement
import com.example.module_dyk_host.ui.screen.NoteElement
import com.example.module_dyk_host.ui.screen.NotebookCard
import com.example.module_dyk_host.ui.screen.NotebookData
import com.example.module_dyk_host.ui.screen.NotebookPrefs
import com.example.module_dyk_host.ui.screen.PageData
import com.example.module_dyk_host.ui.screen.RemovablePhoto
import com.example.module_dyk_host.ui.screen.TextElement
import com.example.module_dyk_host.ui.screen.TransformState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Layout templates: photos placed on a page (offsets in px, like the other placed elements). */
private val templates: List<TemplateItem> = listOf(
    TemplateItem(1, "单图", 0, 1, R.mipmap.a_sy_bjb_jr_bj_mbk_pb_mb4) { photos ->
        listOf(templatePhoto(photos[0], 40f, 60f, 220f, 280f))
    },
    TemplateItem(2, "双图", 0, 2, R.mipmap.a_sy_bjb_jr_bj_mbk_pb_mb5) { photos ->
        listOf(templatePhoto(photos[0], 20f, 40f, 140f, 180f), templatePhoto(photos[1], 160f, 240f, 140f, 180f))
    },
    TemplateItem(3, "三图", 0, 3, R.mipmap.a_sy_bjb_jr_bj_mbk_pb_mb6) { photos ->
        photos.take(3).mapIndexed { i, uri -> templatePhoto(uri, 20f + i * 100f, 40f + i * 120f, 120f, 120f) }
    },
    TemplateItem(4, "四宫格", 0, 4, R.mipmap.a_sy_bjb_jr_bj_mbk_pb_mb7) { photos ->
        photos.take(4).mapIndexed { i, uri -> templatePhoto(uri, 20f + i % 2 * 150f, 40f + i / 2 * 150f, 140f, 140f) }
    }
)

/**
 * Converts a template position from dp to px with the system display density and leaves the size
 * in dp, which PageElement applies with .dp; at density 3, 单图 puts its photo at (120, 180) px, 220
 * by 280 dp. In 四宫格 photo i goes to column i % 2 and row i / 2, so i = 3 sits at (170, 190) dp; 三图
 * steps each photo 100 dp right and 120 dp down.
 */
private fun templatePhoto(uri: Uri, xDp: Float, yDp: Float, widthDp: Float, heightDp: Float): NoteElement {
    val density = Resources.getSystem().displayMetrics.density
    return ImageElement(transform = TransformState(xDp * density, yDp * density), uri = uri, widthDp = widthDp, heightDp = heightDp)
}

/**
 * Swatch colours for TextSettingsPanel; Color.Black, the panel's default for a new text, is the
 * first.
 */
private val fontColors = listOf(
    Color.Black, Color.White, Color(0xFFE53935), Color(0xFFFF9800), Color(0xFF43A047), Color(0xFF1E88E5), Color(0xFF8E24AA)
)

/**
 * 手帐内页编辑：第 0 页是封面，之后每页一张内页（铺在内页背景上）。点内页进入/退出编辑；编辑时可加文字、
 * 素材、图片和模板，选中的元素可拖动、双指缩放旋转、删除或抠图。每次改动都存进 NotebookPrefs。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotebookInnerEditorScreen(notebookId: Long, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Read once when the screen enters composition and not reloaded on recomposition, so cover and
    // background stay as loaded while edits go through pages.
    val notebook = remember { NotebookPrefs.loadNotebooks(context).find { it.id == notebookId } }
    // An id with no stored notebook shows only a message; nothing else, back button included, is
    // composed.
    if (notebook == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("未找到手账数据") }
        return
    }
    // A notebook without pages starts on one empty page, stored with the first change.
    var pages by remember { mutableStateOf(notebook.pages.ifEmpty { listOf(PageData()) }) }
    // Opens on the first inner page; the cover is one swipe back.
    val pagerState = rememberPagerState(initialPage = 1, pageCount = { pages.size + 1 })
    // -1 while the cover is shown, so pages.getOrNull(innerPageIndex) yields null there and adding
    // elements on the cover does nothing.
    val innerPageIndex = pagerState.currentPage - 1
    // Mode, selection and cutout flag are kept as MutableState objects because child composables
    // and handlers receive and change them directly.
    val isEditMode = remember { mutableStateOf(false) }
    val selectedElementId = remember { mutableStateOf<String?>(null) }
    val isProcessingCutout = remember { mutableStateOf(false) }
    val galleryUris = remember { mutableStateOf(loadMaterials(context)) }
    val selectedPhotos = remember { mutableStateOf<List<Uri>>(emptyList()) }
    val showSelectMaterialDialog = remember { mutableStateOf(false) }
    // panel names the open sheet: 文字, 素材, 图片 or 模板; null means no sheet.
    var panel by remember { mutableStateOf<String?>(null) }

    // Only this notebook's pages are replaced; the rest of the stored list stays as it is.
    fun savePages(newPages: List<PageData>) {
        // State changes first, so the screen shows newPages even when the notebook is no longer in
        // the store; index is then -1 and nothing is written.
        pages = newPages
        val all = NotebookPrefs.loadNotebooks(context).toMutableList()
        val index = all.indexOfFirst { it.id == notebookId }
        if (index != -1) {
            all[index] = all[index].copy(pages = newPages)
            NotebookPrefs.saveNotebooks(context, all)
        }
    }
    // persist = false while a gesture runs; its end stores the page.
    val updateCurrentPage: (PageData, Boolean) -> Unit = { page, persist ->
        val newPages = pages.map { if (it.id == page.id) page else it }
        if (persist) savePages(newPages) else pages = newPages
    }
    // New elements go to the end of the list and so are drawn above the existing ones;
    // updateCurrentPage finds the page by its id.
    fun addElements(elements: List<NoteElement>) {
        val page = pages.getOrNull(innerPageIndex) ?: return
        updateCurrentPage(page.copy(elements = page.elements + elements), true)
    }
    fun addPhotos(uris: List<Uri>) {
        val density = Resources.getSystem().displayMetrics.density
        // Photo i starts (20 + 25·i) dp from the top-left on both axes, converted to px: three
        // photos at density 2 land at 40, 90 and 140 px.
        addElements(uris.mapIndexed { i, uri -> ImageElement(transform = TransformState((i * 25f + 20f) * density, (i * 25f + 20f) * density), uri = uri) })
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F1EA))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.a_sy_bjb_1),
                contentDescription = "Back",
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).clickable { onBack() }
            )
            // currentPage counts the cover as 0, so it equals the inner page number: the second of
            // five inner pages reads 第 2/5 页.
            Text(
                if (pagerState.currentPage == 0) "封面" else "第 ${pagerState.currentPage}/${pages.size} 页",
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            if (!isEditMode.value) {
                // Outside edit mode only: the new empty page is stored at once, then a coroutine
                // on the screen's scope runs animatePagerToLastPage with the new list.
                ToolButton("加页") {
                    val newPages = pages + PageData()
                    savePages(newPages)
                    scope.launch { animatePagerToLastPage(pagerState, newPages) }
                }
            }
        }
        // Swiping is off in edit mode so drags on the page go to the element gestures instead of
        // turning the page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = !isEditMode.value
        ) { page ->
            Box(modifier = Modifier.fillMaxSize().padding(16.dp).clip(RoundedCornerShape(8.dp))) {
                if (page == 0) {
                    Box(modifier = Modifier.fillMaxSize().pointerInput(Unit) { EmptyTapHandler(this) }) {
                        NotebookCard(data = notebook)
                    }
                } else {
                    // page runs from 1 to pages.size because the count is pages.size + 1, so page
                    // - 1 is a valid index.
                    val pageData = pages[page - 1]
                    InnerPageBackground(
                        notebook,
                        Modifier.fillMaxSize().pointerInput(isEditMode.value) {
                            if (isEditMode.value) ExitEditModeTapHandler(isEditMode, selectedElementId)(this)
                            else EnterEditModeTapHandler(isEditMode, selectedElementId)(this)
                        }
                    )
                    // Elements are drawn in list order. onChange rebuilds from the pageData of
                    // this composition, while onGestureEnd reads pages when it runs, so it stores
                    // whatever the drag put into state.
                    pageData.elements.forEach { element ->
                        PageElement(element, isEditMode.value, selectedElementId, onChange = { changed, persist ->
                            updateCurrentPage(pageData.copy(elements = pageData.elements.map { if (it.id == changed.id) changed else it }), persist)
                        }, onGestureEnd = { savePages(pages) })
                    }
                }
            }
        }
        if (!isEditMode.value) {
            Text("点击内页进入编辑", modifier = Modifier.align(Alignment.CenterHorizontally), color = Color(0xFF999999), fontSize = 12.sp)
            // Page strip: 封面, 1, 2, ... jumps to that page.
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // pages.size + 1 buttons: index 0 is the cover and index n is inner page n, the
                // same numbering as the pager.
                items(pages.size + 1) { index ->
                    ToolButton(if (index == 0) "封面" else "$index", selected = index == pagerState.currentPage) {
                        scope.launch { animatePagerToPage(pagerState, index) }
                    }
                }
            }
        } else {
            val page = pages.getOrNull(innerPageIndex)
            // null when nothing is selected or the selected id belongs to another page, which
            // brings back the four add buttons.
            val selected = page?.elements?.find { it.id == selectedElementId.value }
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (page != null && selected != null) {
                    ToolButton("删除") {
                        // Stored right away; clearing the selection then returns the bar to the
                        // add buttons.
                        updateCurrentPage(page.copy(elements = page.elements - selected), true)
                        selectedElementId.value = null
                    }
                    if (selected is TextElement) ToolButton("编辑文字") { panel = "文字" }
                    if (selected is ImageElement) ToolButton("抠图") {
                        // The flag is set before the task starts so the overlay shows at once; the
                        // task gets the element, the page as it is at the tap, and the updater.
                        isProcessingCutout.value = true
                        scope.launch(Dispatchers.Main) { processCutoutAndUpdateElement(context, selected, page, updateCurrentPage, isProcessingCutout) }
                    }
                } else {
                    listOf("文字", "素材", "图片", "模板").forEach { name -> ToolButton(name) { panel = name } }
                }
                Spacer(modifier = Modifier.weight(1f))
                // Leaving edit mode also clears the selection, so no border stays and swiping
                // works again.
                ToolButton("完成") {
                    isEditMode.value = false
                    selectedElementId.value = null
                }
            }
        }
    }

    // Composed after the Column, so it is drawn over the whole editor while a cutout runs.
    if (isProcessingCutout.value) {
        Box(modifier = Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
            Text("抠图中…", color = Color.White, fontSize = 16.sp)
        }
    }

    panel?.let { name ->
        ModalBottomSheet(
            onDismissRequest = { panel = null },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = Color.White,
            dragHandle = null
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when (name) {
                    "文字" -> TextSettingsPanel(pages.getOrNull(innerPageIndex)?.elements?.find { it.id == selectedElementId.value } as? TextElement) { text ->
                        val page = pages.getOrNull(innerPageIndex)
                        // With a text element selected the panel edits it; otherwise it builds a
                        // new one. An edited text keeps its id, so it replaces the old one in
                        // place; a new text's id is not on the page, so it is appended.
                        if (page != null && page.elements.any { it.id == text.id }) {
                            updateCurrentPage(page.copy(elements = page.elements.map { if (it.id == text.id) text else it }), true)
                        } else {
                            addElements(listOf(text))
                        }
                        panel = null
                    }
                    "素材" -> MaterialSettingsPanel(galleryUris, isProcessingCutout, scope) { uri ->
                        addPhotos(listOf(uri))
                        // A chosen material goes on the page as addPhotos' first photo, 20 dp from
                        // the top-left.
                        panel = null
                    }
                    "图片" -> {
                        Text("已选图片", color = Color(0xFF666666), fontSize = 14.sp)
                        // removable = true: each chosen photo shows with a remove action rather
                        // than as a template photo item.
                        SelectedPhotosRow(selectedPhotos, showSelectMaterialDialog, removable = true)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            ToolButton("添加到页面") {
                                // With nothing chosen addPhotos adds nothing, yet the sheet still
                                // closes.
                                addPhotos(selectedPhotos.value)
                                selectedPhotos.value = emptyList()
                                panel = null
                            }
                            ToolButton("抠图后添加") {
                                // The list is taken before selectedPhotos is cleared; pages and
                                // innerPageIndex are passed as they are at the tap.
                                val photos = selectedPhotos.value
                                if (photos.isNotEmpty()) {
                                    isProcessingCutout.value = true
                                    selectedPhotos.value = emptyList()
                                    panel = null
                                    scope.launch(Dispatchers.Main) { cutoutPhotosAndAddToPage(photos, pages, innerPageIndex, updateCurrentPage, context, isProcessingCutout) }
                                }
                            }
                        }
                    }
                    "模板" -> TemplateSettingsPanel(selectedPhotos, showSelectMaterialDialog) { elements ->
                        addElements(elements)
                        // Clearing the selection after applying means the next photo or template
                        // sheet starts empty.
                        selectedPhotos.value = emptyList()
                        panel = null
                    }
                }
            }
        }
    }

    // Opened from the + tile in either photo row; the 图片 or 模板 sheet that opened it stays open
    // meanwhile.
    if (showSelectMaterialDialog.value) {
        ModalBottomSheet(
            onDismissRequest = { showSelectMaterialDialog.value = false },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = Color.White,
            dragHandle = null
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("从素材库选择图片", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                val gallery = galleryUris.value
                // GetMultipleContents returns a list of content URIs, empty when the user cancels;
                // saving happens on the IO dispatcher.
                val importPhotos = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                    scope.launch(Dispatchers.IO) { PhotoPickerSaveTask(uris, context, galleryUris).run() }
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The first item is the import tile, so gallery photo i sits at position i + 1
                    // in the row.
                    item { MaterialSettingsPanelPickerItem(importPhotos).PickerItem() }
                    items(gallery.size, contentType = ItemsContentTypeWrapper(ItemsDefaultContentType, gallery)) { index ->
                        PhotoItemContent(gallery, selectedPhotos)(this, index)
                    }
                }
                // Only closes the sheet; whatever selectedPhotos holds is kept.
                ToolButton("确定") { showSelectMaterialDialog.value = false }
            }
        }
    }
}

/** A text or image element on a page; in edit mode a tap selects it, and it can be moved, scaled and turned. */
@Composable
private fun PageElement(
    element: NoteElement,
    isEditMode: Boolean,
    selectedElementId: MutableState<String?>,
    onChange: (NoteElement, Boolean) -> Unit,
    onGestureEnd: () -> Unit
) {
    // t comes from this composition's element; the offset and graphics layer read it, while the
    // gestures read current instead.
    val t = element.transform
    val isSelected = isEditMode && selectedElementId.value == element.id
    // The gesture coroutines outlive compositions, so they read the latest element and callbacks.
    val current by rememberUpdatedState(element)
    val change by rememberUpdatedState(onChange)
    val gestureEnd by rememberUpdatedState(onGestureEnd)
    Box(
        modifier = Modifier
            .offset { IntOffset(t.offsetX.roundToInt(), t.offsetY.roundToInt()) }
            .pointerInput(element.id, isEditMode) {
                // Keyed on the id and mode, the tap handler is rebuilt when either changes; in
                // edit mode a tap selects this element.
                if (isEditMode) detectTapGestures(onTap = { selectedElementId.value = element.id }) else NoOpPointerHandler(this)
            }
            .pointerInput(element.id, isEditMode) {
                if (!isEditMode) return@pointerInput
                // Each step pans the offset, multiplies the scale and clamps it to 0.2–5, and adds
                // the rotation, then sends the result with persist false; a pinch of 1.5 at scale
                // 4 gives 6, kept at 5. The element also becomes selected.
                detectTransformGestures { _, pan, zoom, rotation ->
                    selectedElementId.value = current.id
                    val tf = current.transform
                    change(current.updateTransform(tf.copy(offsetX = tf.offsetX + pan.x, offsetY = tf.offsetY + pan.y, scale = (tf.scale * zoom).coerceIn(0.2f, 5f), rotation = tf.rotation + rotation)), false)
                }
            }
            .pointerInput(element.id, isEditMode) {
                if (!isEditMode) return@pointerInput
                // Stores the element once all fingers are up, after a move, pinch or turn.
                awaitEachGesture {
                    // requireUnconsumed = false and the Final pass let this watcher see the touch
                    // after the tap and transform handlers have consumed it, so a plain tap also
                    // ends in a store.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent(PointerEventPass.Final)
                    } while (event.changes.any { it.pressed })
                    gestureEnd()
                }
            }
            .graphicsLayer {
                // The layer scales and turns the element around its centre after the offset, and
                // the border below sits inside it, so the selection frame turns and scales with
                // the element.
                scaleX = t.scale
                scaleY = t.scale
                rotationZ = t.rotation
            }
            .border(1.dp, if (isSelected) Color(0xFF1E88E5) else Color.Transparent)
    ) {
        // Text is at most 240 dp wide, so longer text wraps; textAlign 1 centres, 2 aligns to the
        // end, any other value to the start; with neither underline nor strike-through, combine
        // gets an empty list and draws no line.
        when (element) {
            is TextElement -> Text(
                element.text,
                modifier = Modifier.widthIn(max = 240.dp).padding(4.dp),
                color = element.color,
                fontSize = element.fontSize.sp,
                fontWeight = if (element.isBold) FontWeight.Bold else FontWeight.Normal,
                fontStyle = if (element.isItalic) FontStyle.Italic else FontStyle.Normal,
                textDecoration = TextDecoration.combine(
                    listOfNotNull(
                        TextDecoration.Underline.takeIf { element.isUnderlined },
                        TextDecoration.LineThrough.takeIf { element.isStrikethrough }
                    )
                ),
                textAlign = when (element.textAlign) { 1 -> TextAlign.Center; 2 -> TextAlign.End; else -> TextAlign.Start }
            )
            is ImageElement -> if (element.uri != null) {
                // A picked URI wins over a built-in resource; an image with neither draws only the
                // empty box and its border.
                AsyncImage(model = element.uri, contentDescription = "页面图片", modifier = Modifier.size(element.widthDp.dp, element.heightDp.dp), contentScale = ContentScale.Fit)
            } else if (element.resId != null) {
                Image(painter = painterResource(element.resId), contentDescription = null, modifier = Modifier.size(element.widthDp.dp, element.heightDp.dp))
            }
        }
    }
}

/** Text, colour, size, bold/italic/underline/strike-through and alignment; 确定 hands on the element. */
@Composable
private fun TextSettingsPanel(editing: TextElement?, onConfirm: (TextElement) -> Unit) {
    // Fields start from the edited element or from the defaults: empty text, black, 16 sp, plain,
    // start-aligned. The panel leaves composition whenever the sheet closes, so these never carry
    // over to the next opening.
    var text by remember { mutableStateOf(editing?.text ?: "") }
    val fontColorState = remember { mutableStateOf(editing?.color ?: Color.Black) }
    var fontSize by remember { mutableStateOf(editing?.fontSize ?: 16f) }
    var bold by remember { mutableStateOf(editing?.isBold ?: false) }
    var italic by remember { mutableStateOf(editing?.isItalic ?: false) }
    var underline by remember { mutableStateOf(editing?.isUnderlined ?: false) }
    var strike by remember { mutableStateOf(editing?.isStrikethrough ?: false) }
    var align by remember { mutableStateOf(editing?.textAlign ?: 0) }
    OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth(), label = { Text("输入文字") })
    Text("颜色", color = Color(0xFF666666), fontSize = 14.sp)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(
            fontColors.size,
            key = TextSettingsItemKey({ it.toString() }, fontColors),
            contentType = TextSettingsItemContentType(TextSettingsNullContentType, fontColors)
        ) { index ->
            TextSettingsItemContent(fontColors, fontColorState)(this, index)
        }
    }
    Text("字号 ${fontSize.roundToInt()}", color = Color(0xFF666666), fontSize = 14.sp)
    // The slider spans 12 to 48 sp; the label above shows the value rounded, 23.6 as 24.
    Slider(value = fontSize, onValueChange = { fontSize = it }, valueRange = 12f..48f)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ToolButton("粗体", bold) { bold = !bold }
        ToolButton("斜体", italic) { italic = !italic }
        ToolButton("下划线", underline) { underline = !underline }
        ToolButton("删除线", strike) { strike = !strike }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The index is the stored alignment, the same numbering PageElement reads: 0 left, 1
        // centre, 2 right.
        listOf("左对齐", "居中", "右对齐").forEachIndexed { i, label -> ToolButton(label, align == i) { align = i } }
    }
    ToolButton("确定") {
        // Blank text is ignored and the sheet stays open.
        if (text.isNotBlank()) {
            val style = TextElement(text = text, fontSize = fontSize, color = fontColorState.value, isBold = bold, isItalic = italic, isUnderlined = underline, isStrikethrough = strike, textAlign = align)
            // An edited text keeps its id and transform, so it stays where it was; a new text
            // keeps its own id and default transform.
            onConfirm(editing?.let { style.copy(id = it.id, transform = it.transform) } ?: style)
        }
    }
}

/** The material library: import photos, pick one, cut it out (on the editor's scope, so closing the sheet does not stop it), or put it on the page. */
@Composable
private fun MaterialSettingsPanel(galleryUris: MutableState<List<Uri>>, isProcessingCutout: MutableState<Boolean>, editorScope: CoroutineScope, onAddMaterial: (Uri) -> Unit) {
    val context = LocalContext.current
    // This scope belongs to the sheet and is cancelled when the sheet leaves composition, which
    // stops an import or add still running; the cutout uses editorScope instead.
    val scope = rememberCoroutineScope()
    val selectedUri = remember { mutableStateOf<Uri?>(null) }
    val importPhotos = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        scope.launch(Dispatchers.IO) { PhotoPickerSaveTask(uris, context, galleryUris).run() }
    }
    val gallery = galleryUris.value
    Text("素材库", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        item { MaterialSettingsPanelPickerItem(importPhotos).PickerItem() }
        items(gallery.size, contentType = MaterialSettingsPanelItemContentType(MaterialSettingsPanelNullContentType, gallery)) { index ->
            MaterialItemContent(gallery, selectedUri)(this, index)
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Nothing happens until a material is chosen; the same holds for 添加到页面.
        ToolButton("抠图") {
            selectedUri.value?.let { uri ->
                isProcessingCutout.value = true
                editorScope.launch(Dispatchers.Main) { materialSettingsPanelCutout(context, uri, isProcessingCutout, galleryUris, selectedUri) }
            }
        }
        ToolButton("添加到页面") {
            selectedUri.value?.let { uri -> scope.launch(Dispatchers.IO) { materialSettingsPanelSave(context, uri, onAddMaterial) } }
        }
    }
}

/** Templates with their photo count; 使用模板 lays the chosen photos out on the page. */
@Composable
private fun TemplateSettingsPanel(
    selectedPhotos: MutableState<List<Uri>>,
    showSelectMaterialDialog: MutableState<Boolean>,
    onApply: (List<NoteElement>) -> Unit
) {
    val context = LocalContext.current
    // Starts on the first template, 单图, each time the sheet opens.
    val selectedTemplateIndex = remember { mutableStateOf(0) }
    val template = templates[selectedTemplateIndex.value]
    Text("模板", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(
            templates.size,
            key = TemplateSettingsItemKey({ _, item -> (item as TemplateItem).id }, templates),
            contentType = TemplateSettingsItemContentType(templates)
        ) { index ->
            TemplateSettingsTemplateItem(templates, selectedTemplateIndex).invoke(this, index)
        }
    }
    Text("需要 ${template.requiredPhotoCount} 张照片", color = Color(0xFF666666), fontSize = 14.sp)
    SelectedPhotosRow(selectedPhotos, showSelectMaterialDialog, removable = false)
    ToolButton("使用模板") {
        // Fewer photos than the template needs gives a toast; extras beyond the count are dropped
        // by take, so 四宫格 with five photos uses the first four.
        if (selectedPhotos.value.size < template.requiredPhotoCount) {
            Toast.makeText(context, "请选择 ${template.requiredPhotoCount} 张照片", Toast.LENGTH_SHORT).show()
        } else {
            onApply(template.layoutAction(selectedPhotos.value.take(template.requiredPhotoCount)))
        }
    }
}

/** The chosen photos and a + tile that opens the material library to choose more. */
@Composable
private fun SelectedPhotosRow(selectedPhotos: MutableState<List<Uri>>, showSelectMaterialDialog: MutableState<Boolean>, removable: Boolean) {
    val photos = selectedPhotos.value
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // In removable mode each photo removes itself by index; otherwise it is shown as a
        // template photo item. The + tile always comes last.
        items(photos.size, contentType = IndexedItemsNullContentType(photos)) { index ->
            if (removable) RemovablePhoto(photos[index]) { removePhotoAction(selectedPhotos, index) }
            else TemplateSettingsPhotoItem(photos, selectedPhotos).invoke(this, index)
        }
        item { AddPhotoItemContent(showSelectMaterialDialog)(this) }
    }
}

/**
 * A rounded label; selected inverts it to white on near-black, used for toggles, the current page
 * and the chosen alignment.
 */
@Composable
private fun ToolButton(label: String, selected: Boolean = false, onClick: () -> Unit) {
    Text(
        label,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (selected) Color(0xFF1A1A1A) else Color(0xFFEDE7DE))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = if (selected) Color.White else Color(0xFF333333),
        fontSize = 14.sp
    )
}

/** The inner-page background of a notebook: its own photo first, then a built-in image, then a colour. */
@Composable
fun InnerPageBackground(notebook: NotebookData, modifier: Modifier = Modifier) {
    // innerPageBgUri is a string parsed as a URI; innerPageBgColor is an ARGB Int, and white is
    // used when it is null too.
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
