/*
 * Closed set of dialog states, each fixing its own title text; None's title is empty.
 */
package com.dorvevo.module_wallpaper_tools.status

sealed class DialogState(val title: String) {
    data object None : DialogState("")

    data object Downloading : DialogState("正在下载保存...")

    data object Favorite : DialogState("正在收藏...")

    data object InSetting : DialogState("正在设置...")
}
