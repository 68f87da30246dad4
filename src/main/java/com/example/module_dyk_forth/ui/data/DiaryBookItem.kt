package com.example.module_dyk_forth.ui.data

/**
 * 日记本封面与内页背景结构
 */
data class DiaryBookItem(
    val id: String,
    val title: String,
    val coverRes: Int, // 封面图资源
    val innerBgRes: Int // 进入日记本后的内部背景图资源
)
