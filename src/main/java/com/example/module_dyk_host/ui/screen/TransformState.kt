package com.example.module_dyk_host.ui.screen

/**
 * 变换状态 - 用于图片/文字的移动、缩放、旋转
 */
data class TransformState(
    val offsetX: Float = 50f,
    val offsetY: Float = 50f,
    val scale: Float = 1f,
    val rotation: Float = 0f
)
