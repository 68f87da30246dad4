/*
 * Renders one notebook cell of a lazy grid as a draggable card and serves as the grid's
 * index-based item-content lambda. The shared drag states are passed to the onDragStart and
 * onDragEnd factories, whose results go to the card. Deleting goes through notebooks, and a tap
 * calls onCardTap with the notebook.
 */
package com.example.module_dyk_host.ui.screen

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ItemContent(
    private val items: List<NotebookData>,
    private val context: Context,
    private val deleteZoneExpanded: MutableState<Boolean>,
    private val draggedItemId: MutableState<String?>,
    private val isDragging: MutableState<Boolean>,
    private val notebooks: SnapshotStateList<NotebookData>
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // items is read directly by index, so it must hold at least as many entries as the grid's
        // item count.
        val notebook = items[index]

        DraggableNotebookCard(
            notebook = notebook,
            onDragStart = onDragStart(
                deleteZoneExpanded,
                draggedItemId,
                isDragging,
            ),
            onDragEnd = onDragEnd(
                deleteZoneExpanded,
                isDragging,
                draggedItemId,
            ),
            onDelete = onCardDelete(notebooks, context),
        ) {
            onCardTap(
                context,
                notebook
            )
        }
    }
}
