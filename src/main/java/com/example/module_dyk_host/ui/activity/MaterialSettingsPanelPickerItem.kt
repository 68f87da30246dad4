package com.example.module_dyk_host.ui.activity

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class MaterialSettingsPanelPickerItem(
    private val photoPickerLauncher: ManagedActivityResultLauncher<String, List<@JvmSuppressWildcards Uri>>,

    ) {
    @Composable
    fun PickerItem() {
        // Clip comes before background so the fill follows the 8 dp rounded corners, and the
        // border uses the same shape so its outline matches the clip.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF5F5F5))
                .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(8.dp))
                .clickable { photoPickerLauncher.launch("image/*") },
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Default.Add, contentDescription = "Add Image", tint = Color.Gray)
        }
    }
}
