/*
 * Requests Android runtime permissions from an Activity and shows a grey explanation panel over
 * the window while each system prompt is open. requestPermission checks its input and calls
 * onSuccess straight away when everything is already granted. Otherwise processMultiplePermissions
 * works through the grouped permissions one group at a time, and after a prompt it moves on only
 * from that prompt's XXPermissions callback. A "never ask again" denial stores its time through
 * MmkvUtils, and checkIsShowApplyPermission uses that time to skip the prompt during a cooldown
 * and show a settings dialog instead. onSuccess runs only if every group ends up granted.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.torvato.lib_base.constant.AppConfig
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.util.concurrent.atomic.AtomicBoolean

object JtXXPermissions {
    /**
     * Padding in pixels, applied to all four sides of the explanation panel.
     */
    private const val LAYOUT_PADDING = 50
    /**
     * Top margin in pixels that separates the panel from the top of the root view.
     */
    private const val MARGIN_TOP = 100  // 设置上边距
    private const val TEXT_SIZE_TITLE = 20f  // 设置标题字体大小
    private const val TEXT_SIZE_DESC = 16f  // 设置描述字体大小
    private const val TAG = "JtXXPermissions"
    /**
     * Evaluated once, on whichever thread first initialises this object, and not per call;
     * removeViewSafely reads this stored value.
     */
    private val isMainThread = AtomicBoolean(Looper.myLooper() == Looper.getMainLooper())

    fun requestPermission(
        context: Context, permission: String = "",
        permissions: List<String> = listOf(), onSuccess: () -> Unit
    ) {
        // Only an Activity has the window whose decor view hosts the panel. Any other context logs
        // an error and returns without calling onSuccess.
        if (context !is Activity) {
            Log.e(TAG, "上下文必须是 Activity")
            return
        }

        // 确保 permissions 不能为空
        val permissionList = when {
            // A non-empty single permission takes precedence over the list, so permission = "A"
            // with permissions = [B, C] requests only A.
            permission.isNotEmpty() -> listOf(permission)
            else -> permissions
        }
        if (permissionList.isEmpty()) {
            Log.e(TAG, "权限不能为空")
            return
        }

        // 如果已经批准权限，直接回调
        if (XXPermissions.isGranted(context, permissionList)) {
            // Runs synchronously when everything is already granted, with no panel and no prompt.
            onSuccess()
            return
        }

        // 获取根视图
        val rootView = (context.window.decorView.rootView as? ViewGroup) ?: return

        // 处理每个权限
        processMultiplePermissions(context, rootView, permissionList,onSuccess) // 使用 permissionList 进行多个权限的处理
    }

    // 使用顺序调用方式处理多个权限
    private fun processMultiplePermissions(
        context: Context, rootView: ViewGroup, permissions: List<String>,
        onSuccess: () -> Unit
    ) {
        // 将权限分组
        val permissionGroups = groupPermissions(permissions)
        // Set to false as soon as any group is denied or only partly granted. Later groups are
        // still processed, but onSuccess is skipped at the end.
        var allPermissionsGranted = true
        // Shared with the callbacks. Each path through processNext increments it exactly once
        // before it recurses.
        var index = 0

        // Recurses directly on the cooldown path. After a prompt it recurses from inside the
        // XXPermissions callback.
        fun processNext() {
            if (index >= permissionGroups.size) {
                // 所有权限都已处理
                if (allPermissionsGranted) {
                    onSuccess()
                }
                return
            }
            val currentPermissionGroup = permissionGroups[index]
            // The first permission stands for the whole group in the cooldown lookup, the panel
            // text and the cooldown settings dialog.
            val tagPermission = currentPermissionGroup.first()
            if (checkIsShowApplyPermission(tagPermission)) {
                // 创建并添加当前权限的描述布局
                val currentPermissionLayout =
                    createPermissionDescriptionLayout(context, tagPermission)
                // The panel stays on screen until onGranted or onDenied removes it.
                rootView.addView(currentPermissionLayout, createLayoutParams())

                // 请求当前权限
                XXPermissions.with(context).permission(currentPermissionGroup)
                    .request(object : OnPermissionCallback {

                        // allGranted is false when only part of the group was granted, and the
                        // group then counts as failed.
                        override fun onGranted(granted: MutableList<String>, allGranted: Boolean) {
                            // 安全地移除当前权限的描述布局
                            removeViewSafely(rootView, currentPermissionLayout)

                            // 如果当前权限被授予，继续处理下一个权限，并更新外部状态
                            if (allGranted) {
                                // 准备请求下一个权限
                                index++
                                processNext() // 递归处理下一个权限
                            } else {
                                // 部分权限未被授予，记录结果
                                allPermissionsGranted = false
                                index++
                                processNext()
                            }
                        }

                        override fun onDenied(denied: MutableList<String>, doNotAskAgain: Boolean) {
                            // 安全地移除当前权限的描述布局
                            removeViewSafely(rootView, currentPermissionLayout)
                            // Any denial in the group marks the whole request as not granted.
                            allPermissionsGranted = false
                            // 将被拒权限保存
                            if (doNotAskAgain) {
                                // 用户选择了“不再询问”，记录当前权限被拒的时间
                                val currentTime = System.currentTimeMillis()
                                // Only the first denied permission gets a timestamp, so that key
                                // alone drives the later cooldown check.
                                val permission = denied.firstOrNull() ?: ""
                                MmkvUtils.save(permission, currentTime)
                                // The settings dialog opens while processNext continues at once
                                // with the next group.
                                toPermissionSetting(context, denied)
                            } else {
                                // 用户暂时被拒绝权限，没有选择“不再询问”
                                Log.d(
                                    TAG, "用户暂时被拒绝权限: $denied"
                                )
                            }

                            index++
                            processNext() // 递归处理下一个权限
                        }
                    })
                // Stops here; processing resumes only when the request callback fires.
                return
            }

            // On the cooldown path, a group that is already granted still counts as success, but
            // the settings dialog below is shown either way.
            if (!XXPermissions.isGranted(context, currentPermissionGroup)) {
                allPermissionsGranted = false
            }

            toPermissionSetting(context, listOf(tagPermission))
            index++
            processNext() // 递归处理下一个权限
        }
        // 启动递归调用
        processNext()
    }

    // 将权限进行分组
    private fun groupPermissions(permissions: List<String>): List<List<String>> {
        val groupedPermissions = mutableListOf<List<String>>()


        // If this permission is present, the whole list becomes one group, so requestGallery's
        // [READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED] is requested in one prompt. Without
        // it, [A, B] becomes [[A], [B]].
        if (permissions.contains(Permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            val mutablePermissions = permissions.toMutableList() // 转换为可变类型以便添加权限

            // For example, [READ_MEDIA_VISUAL_USER_SELECTED] alone becomes
            // [READ_MEDIA_VISUAL_USER_SELECTED, READ_MEDIA_IMAGES].
            if (!mutablePermissions.contains(Permission.READ_MEDIA_IMAGES) &&
                !mutablePermissions.contains(Permission.READ_MEDIA_VIDEO)
            ) {
                // 确保 READ_MEDIA_VISUAL_USER_SELECTED 至少与 READ_MEDIA_IMAGES 或 READ_MEDIA_VIDEO 组合
                mutablePermissions.add(Permission.READ_MEDIA_IMAGES)
                Log.w(
                    TAG,
                    "为 READ_MEDIA_VISUAL_USER_SELECTED 添加默认组合权限: READ_MEDIA_IMAGES"
                )
            }
            // 组合处理该权限
            groupedPermissions.add(mutablePermissions) // 将修改后的权限列表添加到结果中
        } else {
            // 默认单个处理
            permissions.forEach { permission ->
                groupedPermissions.add(listOf(permission))
            }
        }

        return groupedPermissions
    }

    // 创建每个权限的描述布局
    private fun createPermissionDescriptionLayout(
        context: Context, permission: String
    ): LinearLayout {
        val layout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(LAYOUT_PADDING, LAYOUT_PADDING, LAYOUT_PADDING, LAYOUT_PADDING)
            setBackgroundColor(0xFFEEEEEE.toInt())
        } // 获取权限信息并添加到布局
        // A permission with no map entry yields an empty padded grey panel.
        val permissionInfo = getPermissionMap()[permission] ?: return layout

        // 标题布局参数
        val titleParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = 20 // 设置下边距
        }

        // 添加标题TextView
        val title = TextView(context).apply {
            text = permissionInfo.name

            gravity = Gravity.CENTER // 设置重力为居中
            textSize = TEXT_SIZE_TITLE // 设置字体大小
            setTextColor(Color.BLACK) // 设置字体颜色为黑色
            setTypeface(null, Typeface.BOLD) // 将字体样式设置为粗体
            layoutParams = titleParams
        }
        layout.addView(title) // 将标题添加到布局

        // 添加描述TextView
        val description = TextView(context).apply {
            text = permissionInfo.description
            textSize = TEXT_SIZE_DESC // 设置字体大小
            setTextColor(Color.BLACK) // 设置字体颜色为黑色
            setTypeface(null, Typeface.BOLD) // 将字体样式设置为粗体
        }
        layout.addView(description) // 将描述添加到布局

        return layout
    }

    // 检查是否显示权限申请
    private fun checkIsShowApplyPermission(permission: String): Boolean {
        // 获取上次拒绝时间
        val lastDenyTime = MmkvUtils.get(permission, 0L)
        val currentTime = System.currentTimeMillis()
        // 间隔：调试为 1 分钟，否则为 24 小时
        val interval = if (AppConfig.IS_DEBUG) 1 * 60 * 1000 else 24 * 60 * 60 * 1000
        // With the default 0L, a permission that was never denied passes. In a release build, a
        // check 3,600,000 ms after a denial gives false, so the settings path is taken.
        val isShowPermission = currentTime - lastDenyTime > interval
        Log.d(
            TAG,
            "最后拒绝时间:${lastDenyTime}，当前:${currentTime}，当前间隔:${interval}，是否申请权限：${isShowPermission}"
        )
        return isShowPermission
    }

    // 跳转到权限设置界面
    private fun toPermissionSetting(context: Context, permissions: List<String>) {
        // Names are de-duplicated and joined with 、. Descriptions are not, and only the first one
        // is shown.
        val permissionNames = permissions.mapNotNull { getPermissionMap()[it]?.name }.distinct()

        val permissionDescriptions =
            permissions.mapNotNull { getPermissionMap()[it]?.description }

        val description = permissionDescriptions.firstOrNull() ?: ""

        // 构建权限提示信息
        val message = if (permissionNames.isNotEmpty()) {
            "需要开启【${permissionNames.joinToString("、")}】权限，用于${description}，请在设置中开启。"
        } else {
            "请在设置-应用-权限管理中打开相应权限，否则无法正常使用该功能。"
        }

        // 创建并显示提示框
        val builder = AlertDialog.Builder(context)
        builder.setTitle("权限申请提示") // 标题
        builder.setMessage(message) // 提示信息
        // Opens the permission settings page for the full list that was passed in, not only the
        // named entries.
        builder.setPositiveButton("去开启") { dialog, which ->
            XXPermissions.startPermissionActivity(context, permissions)
        }
        builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
        // The created dialog is not kept; show() builds and displays its own dialog.
        builder.create()
        builder.show()
    }

    // 安全移除视图，确保使用主线程
    private fun removeViewSafely(rootView: ViewGroup, view: LinearLayout) {
        // When the stored flag is false, removal is posted to the main looper and happens later
        // rather than immediately.
        if (isMainThread.get()) {
            rootView.removeView(view)
        } else {
            Handler(Looper.getMainLooper()).post {
                rootView.removeView(view)
            }
        }
    }

    // 创建布局参数
    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // 设置上边距
            setMargins(0, MARGIN_TOP, 0, 0)  // 左边距、上边距、右边距、下边距
        }
    }

    // 请求图库权限
    fun requestGallery(context: Context, onSuccess: () -> Unit) {
        // Because READ_MEDIA_VISUAL_USER_SELECTED is in the list, groupPermissions merges both
        // permissions into one prompt tagged by READ_MEDIA_VIDEO.
        requestPermission(
            context,
            permissions = listOf(
                Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_VISUAL_USER_SELECTED
            ),
            onSuccess = onSuccess
        )
    }

    // 请求音频权限
    fun requestAudio(context: Context, onSuccess: () -> Unit) {
        // A single permission gives a single group, so this is one prompt with one panel.
        requestPermission(
            context, permissions = listOf(
                Permission.READ_MEDIA_AUDIO
            ), onSuccess = onSuccess
        )
    }
}
