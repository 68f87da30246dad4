/*
 * A Compose form for a diary note: with a noteId it starts from the repository's note, otherwise
 * from blank fields and the current time. The date is held as one epoch-millis value, parsed back
 * from the stored year and date strings on open and split into them again on display and on save,
 * both with Locale.US patterns. Picked photos are copied into app storage and their file Uris are
 * added to the list. Saving copies the edited fields onto the existing note, or onto a fresh one
 * for bookId, passes it to DiaryRepository.addOrUpdateNote and then calls onBack.
 */
package com.example.module_dyk_forth.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import android.net.Uri
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_forth.R
import com.example.module_dyk_forth.ui.data.DiaryNoteItem
import com.example.module_dyk_forth.ui.data.DiaryRepository
import coil3.compose.AsyncImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 写日记：标题、正文、日期、地点和照片。noteId 为 null 时新建，否则打开该篇日记修改。
 */
@Composable
fun AddDiaryScreen(bookId: String, noteId: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    // Looked up again only when noteId changes; a null or unknown id leaves this null, which puts
    // the screen in new-note mode.
    val existing = remember(noteId) { noteId?.let { DiaryRepository.getNoteById(it) } }
    // The field states take their start values only on first composition; later changes to
    // existing do not reset them.
    var title by remember { mutableStateOf(existing?.title ?: "") }
    var content by remember { mutableStateOf(existing?.content ?: "") }
    var location by remember { mutableStateOf(existing?.location ?: "") }
    // The entry's year and "05.20 07:00 AM" date are kept as one time; a new entry starts now.
    var time by remember {
        // The two strings are joined with a space to match the pattern; a failed or null parse
        // falls back to now.
        mutableLongStateOf(
            existing?.let { runCatching { dateFormat("yyyy MM.dd hh:mm a").parse("${it.year} ${it.date}")?.time }.getOrNull() }
                ?: System.currentTimeMillis()
        )
    }
    // A working copy: adds and removes touch only this list until Save writes it into the note.
    val thumbnails = remember { existing?.thumbnails.orEmpty().toMutableStateList() }
    // Picked photos are copied into the app's files, so the stored Uris stay readable.
    val pickPhotos = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        thumbnails.addAll(uris.mapNotNull { copyPhoto(context, it) })
    }

    DiaryPage(backgroundRes = R.mipmap.a_hy_bg2, title = if (existing == null) "写日记" else "编辑日记", onBack = onBack) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Shown with the same two patterns Save uses, so what is displayed is what gets
            // stored; a tap opens the pickers at the current value.
            Text(
                dateFormat("yyyy").format(time) + " " + dateFormat("MM.dd hh:mm a").format(time),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xEEFFFFFF))
                    .clickable { pickDateTime(context, time) { time = it } }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color(0xFF2B2B2B),
                fontSize = 14.sp
            )
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("标题") },
                singleLine = true
            )
            OutlinedTextField(
                value = content,
                onValueChange = { content = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 160.dp),
                label = { Text("正文") }
            )
            OutlinedTextField(
                value = location,
                onValueChange = { location = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("地点") },
                singleLine = true
            )
            Text("照片", color = Color(0xFF666666), fontSize = 14.sp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // removeAt uses the index captured at composition; the items have no keys.
                itemsIndexed(thumbnails) { index, uri ->
                    Box(modifier = Modifier.size(64.dp)) {
                        AsyncImage(uri, null, Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                        Icon(
                            Icons.Default.Close, contentDescription = "删除照片", tint = Color.White,
                            modifier = Modifier.align(Alignment.TopEnd).size(20.dp).clip(CircleShape).background(Color(0x99000000))
                                .clickable { thumbnails.removeAt(index) }
                        )
                    }
                }
                item {
                    // Opens the picker for images only; several may be chosen at once.
                    Box(
                        modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFF5F5F5))
                            .clickable { pickPhotos.launch("image/*") },
                        contentAlignment = Alignment.Center
                    ) { Icon(Icons.Default.Add, contentDescription = "Add Image", tint = Color.Gray) }
                }
            }
        }
        // For an existing note, copy keeps its id and every field not listed. A new note starts
        // from bookId with empty strings that the copy then overwrites. The button stays disabled
        // while the title is blank; title and location are trimmed, but content is kept as typed.
        Button(
            onClick = {
                val note = existing ?: DiaryNoteItem(bookId = bookId, date = "", title = "", content = "")
                DiaryRepository.addOrUpdateNote(
                    note.copy(
                        year = dateFormat("yyyy").format(time),
                        date = dateFormat("MM.dd hh:mm a").format(time),
                        title = title.trim(),
                        content = content,
                        location = location.trim(),
                        thumbnails = thumbnails.toList()
                    )
                )
                onBack()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = title.isNotBlank(),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF8A9D))
        ) {
            Text("保存")
        }
    }
}

/**
 * A new formatter per call. Locale.US keeps the AM/PM marker and the digits the same on every
 * device, and the default time zone is used for both format and parse.
 */
private fun dateFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US)

/** Asks for a day, then a time of day, and hands on the chosen moment. */
private fun pickDateTime(context: Context, time: Long, onPicked: (Long) -> Unit) {
    // Seeded from the current value so both dialogs open on it; seconds and milliseconds carry
    // over unchanged.
    val calendar = Calendar.getInstance().apply { timeInMillis = time }
    DatePickerDialog(context, { _, year, month, day ->
        calendar.set(year, month, day)
        TimePickerDialog(context, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            onPicked(calendar.timeInMillis)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}

/** Copies a picked photo into the app's files, so the stored Uri stays readable; null if it can't be read. */
private fun copyPhoto(context: Context, uri: Uri): String? = runCatching {
    // Named by the current millis and the Uri's hash, so files from one batch differ unless two
    // Uris hash alike.
    val file = File(context.filesDir, "diary_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
    // A null stream throws here; runCatching turns that and any read or write failure into null,
    // and mapNotNull then drops the photo.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    Uri.fromFile(file).toString()
}.getOrNull()
