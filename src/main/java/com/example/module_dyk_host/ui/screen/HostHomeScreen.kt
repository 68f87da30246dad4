/*
 * Shows the notebook home screen: a two-column grid of notebooks read from NotebookPrefs, a bottom
 * sheet for creating one, and long-press dragging of a card onto a bottom delete zone.
 * HostHomeScreen owns the notebook list as a snapshot list. Creating adds to it and saves it
 * through NotebookPrefs, deleting removes from it and saves it, and coming back to the screen
 * reloads it from NotebookPrefs. The drag state lives in three MutableState objects that the
 * onDragStart and onDragEnd helpers write. The zone's measured bounds reach each card through
 * LocalDeleteZone, and a card compares its own centre plus its drag offset with them when it is
 * dropped.
 */
package com.example.module_dyk_host.ui.screen

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.example.module_dyk_host.R
import com.example.module_dyk_host.ui.activity.NotebookDetailActivity
import com.example.module_dyk_host.ui.activity.getMappedBackground

/** Where the delete zone lies on screen while a card is dragged (Rect.Zero when it is hidden). */
internal val LocalDeleteZone = compositionLocalOf { Rect.Zero }

/** A long press starts dragging the card with this id: the delete zone opens. */
internal fun onDragStart(
    deleteZoneExpanded: MutableState<Boolean>,
    draggedItemId: MutableState<String?>,
    isDragging: MutableState<Boolean>
): (String) -> Unit = { id ->
    draggedItemId.value = id
    isDragging.value = true
    deleteZoneExpanded.value = true
}

/** The drag is over (dropped anywhere): the delete zone closes. */
internal fun onDragEnd(
    deleteZoneExpanded: MutableState<Boolean>,
    isDragging: MutableState<Boolean>,
    draggedItemId: MutableState<String?>
): () -> Unit = {
    deleteZoneExpanded.value = false
    isDragging.value = false
    draggedItemId.value = null
}

/** A card dropped on the delete zone: the notebook is removed and the list stored. */
internal fun onCardDelete(notebooks: SnapshotStateList<NotebookData>, context: Context): (NotebookData) -> Unit = { notebook ->
    notebooks.removeAll { it.id == notebook.id }
    NotebookPrefs.saveNotebooks(context, notebooks.toList())
    Toast.makeText(context, "已删除「${notebook.title}」", Toast.LENGTH_SHORT).show()
}

/** A tap on a card opens that notebook. */
internal fun onCardTap(context: Context, notebook: NotebookData) {
    // The context must really be an Activity; any other Context makes this cast throw
    // ClassCastException.
    NotebookDetailActivity.start(context as Activity, notebook.id)
}

/**
 * 手帐首页：手帐卡片网格，新建手帐，长按拖到底部删除区删除，点卡片打开手帐。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HostHomeScreen() {
    val context = LocalContext.current
    // The list is loaded once when the screen enters composition. Being a SnapshotStateList, every
    // add, remove or clear recomposes the grid.
    val notebooks = remember { NotebookPrefs.loadNotebooks(context).toMutableStateList() }
    // Covers and titles change in the notebook's own screen, so the list is read again on return.
    LifecycleResumeEffect(Unit) {
        val stored = NotebookPrefs.loadNotebooks(context)
        // The list is replaced only when the stored list differs from the one shown. Clearing and
        // refilling keeps the same SnapshotStateList instance, which the delete and create
        // callbacks hold.
        if (stored != notebooks.toList()) {
            notebooks.clear()
            notebooks.addAll(stored)
        }
        // LifecycleResumeEffect requires this block. There is nothing to undo on pause.
        onPauseOrDispose { }
    }
    // These three are kept as MutableState objects rather than delegated vars, so the helper
    // lambdas can set their value from inside a card's gesture callbacks.
    val deleteZoneExpanded = remember { mutableStateOf(false) }
    val draggedItemId = remember { mutableStateOf<String?>(null) }
    val isDragging = remember { mutableStateOf(false) }
    var deleteZone by remember { mutableStateOf(Rect.Zero) }
    var showCreate by remember { mutableStateOf(false) }

    // With the zone collapsed, cards see Rect.Zero. Its left and right are both 0, so contains(x
    // >= 0 && x < 0) is false for every point and no drop can delete.
    CompositionLocalProvider(LocalDeleteZone provides if (deleteZoneExpanded.value) deleteZone else Rect.Zero) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first in the Box, so the header, grid and delete zone all lie on top of it.
            Image(
                painter = painterResource(R.mipmap.a_sy_bg1),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("我的手帐", color = Color(0xFF333333), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // The weighted spacer takes the free width, pushing the create button to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        "新建手帐",
                        modifier = Modifier
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(0xFF1A1A1A))
                            .clickable { showCreate = true }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
                // The grid below still composes when the list is empty, just with zero items.
                if (notebooks.isEmpty()) {
                    Text(
                        "还没有手帐，点「新建手帐」开始吧",
                        modifier = Modifier.padding(16.dp),
                        color = Color(0xFF666666),
                        fontSize = 14.sp
                    )
                }
                Text(
                    "长按卡片拖到底部可删除",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                // weight(1f) gives the grid the height left under the header and hints, and it
                // scrolls inside that.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Items are keyed by notebook id, so remembered per-item state stays with its
                    // notebook when the list shifts after a delete or an insert at index 0.
                    items(
                        count = notebooks.size,
                        key = { notebooks[it].id },
                        span = ItemSpan({ _, _ -> GridItemSpan(1) }, notebooks),
                        contentType = ItemContentType({ "notebook" }, notebooks)
                    ) { index ->
                        // Called directly: passed as the item lambda itself, its composable invoke is not found.
                        ItemContent(notebooks.toList(), context, deleteZoneExpanded, draggedItemId, isDragging, notebooks).invoke(this, index)
                    }
                }
            }

            // The delete zone shows only while a card is dragged.
            if (isDragging.value) {
                // Placed after the Column in the same Box, so it is drawn over the grid's bottom
                // 96dp. It is measured only while a drag is on, because it exists only then.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(96.dp)
                        .background(Color(0xCCE53935))
                        .onGloballyPositioned { deleteZone = it.boundsInRoot() },
                    contentAlignment = Alignment.Center
                ) {
                    Text("拖到这里删除", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    if (showCreate) {
        // Outside the CompositionLocalProvider, so nothing in the sheet sees LocalDeleteZone's
        // provided value.
        ModalBottomSheet(
            onDismissRequest = { showCreate = false },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = Color.White,
            dragHandle = null
        ) {
            // The new notebook goes to index 0 so it shows first. It is saved at once and then the
            // sheet closes.
            CreateNotebookPanel { notebook ->
                notebooks.add(0, notebook)
                NotebookPrefs.saveNotebooks(context, notebooks.toList())
                showCreate = false
            }
        }
    }
}

/**
 * One notebook in the grid: its cover (with the title) and edit time. A tap opens it; after a long press it
 * follows the finger, and dropped with its middle over the delete zone it goes to [onDelete].
 */
@Composable
fun DraggableNotebookCard(
    notebook: NotebookData,
    onDragStart: (String) -> Unit,
    onDragEnd: () -> Unit,
    onDelete: (NotebookData) -> Unit,
    onClick: () -> Unit
) {
    // The translation since the long press began. It returns to Offset.Zero on drop or cancel,
    // which also marks the card as at rest.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Taken ahead of graphicsLayer in the chain and not moved by the drag translation, so the drop
    // test adds offset to bounds.center itself. Example: centre (200, 600) dragged by (0, 900)
    // tests (200, 1500), which lies inside a full-width zone spanning y 1420 to 1516.
    var bounds by remember { mutableStateOf(Rect.Zero) }
    // pointerInput(Unit) starts its gesture coroutine only once. Reading through
    // rememberUpdatedState lets the drop test see the zone as provided now, not as provided at
    // first composition.
    val deleteZone by rememberUpdatedState(LocalDeleteZone.current)
    // Drives the red border while dragging. The offset check keeps a card at rest from ever
    // showing it.
    val overZone = offset != Offset.Zero && deleteZone.contains(bounds.center + offset)
    // Keeps the long-lived gesture callbacks reporting the notebook this card shows now, even if a
    // recomposition hands it a different one.
    val currentNotebook by rememberUpdatedState(notebook)
    // While moved, the card draws above its siblings so it is not hidden under later cards.
    Column(
        modifier = Modifier
            .zIndex(if (offset != Offset.Zero) 1f else 0f)
            .onGloballyPositioned { bounds = it.boundsInRoot() }
            .graphicsLayer {
                // Only the drawing moves. Layout and the measured bounds stay where the card sits
                // in the grid.
                translationX = offset.x
                translationY = offset.y
            }
            .pointerInput(Unit) {
                // Dragging starts only after a long press, so a short tap still reaches clickable.
                // Each move is consumed so no other pointer handler also acts on it. On drop, the
                // delete test runs before offset is reset and before the zone is closed by
                // onDragEnd.
                detectDragGesturesAfterLongPress(
                    onDragStart = { onDragStart(currentNotebook.id.toString()) },
                    onDragEnd = {
                        if (deleteZone.contains(bounds.center + offset)) onDelete(currentNotebook)
                        offset = Offset.Zero
                        onDragEnd()
                    },
                    onDragCancel = {
                        offset = Offset.Zero
                        onDragEnd()
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        offset += dragAmount
                    }
                )
            }
            .clickable { onClick() }
    ) {
        // Same 0.72 aspect cover as in the create panel. Its border turns red while the card's
        // centre is over the zone.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.72f)
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, if (overZone) Color(0xFFE53935) else Color.Transparent, RoundedCornerShape(8.dp))
        ) {
            NotebookCard(data = notebook)
        }
        // editTime is shown as stored, with no formatting here.
        Text(notebook.editTime, modifier = Modifier.padding(top = 4.dp), color = Color(0xFF999999), fontSize = 11.sp)
    }
}

/**
 * 新建手帐：四种封面版式（styleIndex, coverIndex）任选其一，加上标题。
 */
@Composable
private fun CreateNotebookPanel(onCreate: (NotebookData) -> Unit) {
    // Each pair is (styleIndex, coverIndex), and selected indexes into this list. Index 2, for
    // example, creates style 1 with cover 0.
    val styles = listOf(0 to 0, 0 to 1, 1 to 0, 1 to 1)
    // Starts at 0, so creating without tapping a preview uses (0, 0).
    var selected by remember { mutableStateOf(0) }
    var title by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
    ) {
        Text("新建手帐", modifier = Modifier.align(Alignment.CenterHorizontally), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        Text("封面版式", color = Color(0xFF666666), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each weighted preview takes a quarter of the row, less the 12dp gaps.
            styles.forEachIndexed { index, (style, cover) ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.72f)
                        .clip(RoundedCornerShape(6.dp))
                        .border(2.dp, if (selected == index) Color.Black else Color(0xFFEEEEEE), RoundedCornerShape(6.dp))
                        .clickable { selected = index }
                ) {
                    // The previews are built anew on every composition and are never stored. Their
                    // titles run 版式1 to 版式4.
                    NotebookCard(data = newNotebook(style, cover, "版式${index + 1}"))
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text("手帐标题", color = Color(0xFF666666), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        BasicTextField(
            value = title,
            onValueChange = { title = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF5F6F8))
                .padding(horizontal = 16.dp),
            textStyle = TextStyle(color = Color(0xFF333333), fontSize = 16.sp),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart, modifier = Modifier.fillMaxSize()) {
                    // The hint text shows only while the field is empty, under the real text field
                    // in the same Box.
                    if (title.isEmpty()) Text("请输入手账标题", color = Color.Gray, fontSize = 16.sp)
                    innerTextField()
                }
            }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The title is trimmed, and a blank one becomes NOTES. For example, "  " gives NOTES, and
        // " Trip " gives "Trip".
        Button(
            onClick = {
                val (style, cover) = styles[selected]
                onCreate(newNotebook(style, cover, title.trim().ifEmpty { "NOTES" }))
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            shape = RoundedCornerShape(27.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1A1A1A))
        ) {
            Text("创建", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A new notebook of the given layout, with the first cover colour of that layout. */
private fun newNotebook(styleIndex: Int, coverIndex: Int, title: String) = NotebookData(
    title = title,
    styleIndex = styleIndex,
    coverIndex = coverIndex,
    backgroundRes = getMappedBackground(styleIndex, coverIndex, 0, R.mipmap.a_sy_bjb_hfm_fm1),
    photos = emptyList()
)
