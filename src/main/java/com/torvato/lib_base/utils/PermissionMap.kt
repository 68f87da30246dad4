package com.torvato.lib_base.utils

import com.hjq.permissions.Permission

/** What a permission is called and what the app uses it for, as the permission panels show it. */
class PermissionInfo(val name: String, val description: String)

private val permissionMap = mapOf(
    Permission.READ_MEDIA_IMAGES to PermissionInfo("照片和图片", "选择图片制作和保存作品"),
    Permission.READ_MEDIA_VIDEO to PermissionInfo("视频", "选择视频和保存壁纸、图片"),
    Permission.READ_MEDIA_VISUAL_USER_SELECTED to PermissionInfo("照片和视频", "选择部分照片和视频"),
    Permission.READ_MEDIA_AUDIO to PermissionInfo("音乐和音频", "读取音频文件"),
)

fun getPermissionMap(): Map<String, PermissionInfo> = permissionMap
