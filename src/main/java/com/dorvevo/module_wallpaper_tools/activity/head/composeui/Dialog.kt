/*
 * Two reusable Compose dialogs: a confirm/cancel alert and a modal loading card with a spinner and
 * a message. Each is shown only while its flag is true: the alert reads a shared MutableState, and
 * the loading card takes a plain Boolean. Neither composable ever hides itself, so the caller must
 * clear the flag from its callbacks. The two previews render each dialog already open.
 */
package com.dorvevo.module_wallpaper_tools.activity.head.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun AlertDialogWithButtons(
    openAlertDialog: MutableState<Boolean>,
    dialogTitle: String,
    dialogText: String,
    icon: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    // Reading openAlertDialog.value here subscribes this composable to the state, so flipping the
    // value shows or removes the dialog on the next recomposition. The state is never written
    // here, so both callbacks must set it to false or the dialog stays up.
    when {
        openAlertDialog.value -> {
            // When icon is null, the icon slot is left empty. Tapping outside the dialog, pressing
            // back and the cancel button all call the same onDismissRequest, so the caller cannot
            // tell these apart.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(
                        onClick = onConfirmation
                    ) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = onDismissRequest
                    ) {
                        Text("取消")
                    }
                },
                icon = icon,
                title = {
                    Text(text = dialogTitle)
                },
                text = { Text(text = dialogText) }
            )
        }

        else -> {}
    }
}

@Preview
@Composable
fun DialogWithButtonsPreview() {

    // Starting the state at true makes the preview render the dialog open. The empty callbacks
    // mean nothing in the preview ever closes it.
    val openAlertDialog = remember { mutableStateOf(true) }

    AlertDialogWithButtons(
        openAlertDialog,
        dialogTitle = "话框顶部标题",
        dialogText = "Dialog 组件可在主应用内容上方的一层显示弹出消息或请求用户输入。它会打造干扰性界面体验，以吸引用户的注意力",
        icon = {
            Icon(
                Icons.Default.Info,
                contentDescription = "Example Icon"
            )
        },
        onDismissRequest = {

        },
        onConfirmation = {

        }
    )

}

/**
 * Visibility is fully controlled by show. The default onDismissRequest does nothing, so back
 * presses and outside taps leave the loading dialog open until the caller passes false.
 */
@Composable
fun IndicatorDialog(
    show: Boolean, dialogText: String, modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {

    if (show) {
        Dialog(
            onDismissRequest = onDismissRequest // 尝试关闭时触发回调
        ) {
            // The caller's modifier applies to the card only, while the inner content box keeps
            // its fixed size.
            Card(
                modifier = modifier
                    .wrapContentSize()
                    .padding(16.dp), // 包围内容的尺寸
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
            ) {
                // This fixed 125dp square sets the card's size regardless of how long dialogText
                // is. SpaceEvenly shares the leftover height equally around the spinner and the
                // text.
                Column(
                    modifier = Modifier.size(125.dp), // 自定义Dialog的尺寸
                    verticalArrangement = Arrangement.SpaceEvenly, // 子项垂直均匀分布
                    horizontalAlignment = Alignment.CenterHorizontally // 子项水平居中
                ) {
                    // No progress value is given, so the indicator spins indeterminately. The 5dp
                    // padding inside the 50dp size leaves a 40dp circle.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(50.dp)
                            .padding(5.dp),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.inverseOnSurface,
                    )

                    Text(
                        text = dialogText,
                        modifier = Modifier
                            .padding(5.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

}

@Preview
@Composable
fun MinimalDialogPreview() {
    IndicatorDialog(
        show = true,
        dialogText = "正在下载保存...",
        onDismissRequest = {}
    )
}
