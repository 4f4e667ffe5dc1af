package com.talsalor.app.station.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * Asks to confirm an action. The dismiss button and a tap outside both call onDismiss; a null
 * title or message is left out.
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    title: String? = null,
    message: String? = null,
    confirmText: String = stringResource(R.string.dialog_confirmation_button),
    dismissText: String = stringResource(R.string.dialog_dismiss_button),
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(confirmText)
            }
        },
        containerColor = TalsalorTheme.bgDefault,
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(dismissText)
            }
        },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}
