/*
 * Immutable offset, scale and rotation; defaults give offset 50,50, unscaled and unrotated.
 */
package com.example.module_dyk_host.ui.activity

data class TransformState(
    val offsetX: Float = 50f,
    val offsetY: Float = 50f,
    val scale: Float = 1f,
    val rotation: Float = 0f // 旋转角度
)
