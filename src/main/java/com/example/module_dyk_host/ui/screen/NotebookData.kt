package com.example.module_dyk_host.ui.screen

import android.net.Uri

/**
 * id defaults to the creation time in milliseconds, so two notebooks made within the same
 * millisecond share an id.
 */
data class NotebookData(
    val id: Long = System.currentTimeMillis(),
    val title: String = "NOTES",
    val styleIndex: Int,
    val coverIndex: Int,
    val backgroundRes: Int, // 真实的本地 drawable 资源 ID
    val photos: List<Uri>,   // 支持相册本地文件 URI
    val editTime: String = "刚刚编辑",
    val innerPageBgColor: Int? = null,   // 书页基础背景纯色
    val innerPageBgRes: Int? = null,     // 书页基础背景本地贴图
    val innerPageBgUri: String? = null,  // 书页基础背景相册图片 URI
    val pages: List<PageData> = emptyList() // 每页独立保存编辑元素
)
