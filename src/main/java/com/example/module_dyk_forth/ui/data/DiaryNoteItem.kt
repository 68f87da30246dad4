package com.example.module_dyk_forth.ui.data

import com.example.module_dyk_forth.R

/**
 * 单条日记内容结构
 */
data class DiaryNoteItem(
    val id: String = System.currentTimeMillis().toString(),
    val bookId: String,
    val year: String = "2026",
    val date: String, // 显示格式 "05.20 07:00 AM"
    val title: String,
    val content: String,
    val location: String = "", // 记录地点
    val coverImgRes: Int = R.mipmap.a_hy_3, // 文章附带配图资源
    val thumbnails: List<String> = emptyList() // 缩略图列表
)
