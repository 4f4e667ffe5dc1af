/*
 * Shows a modal alert that asks the user to confirm unfollowing an account, with the account name
 * formatted into the title string resource; the caller supplies three callbacks and controls when
 * the dialog is shown, since nothing here hides it.
 */
package com.talsalor.app.station.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ConfirmUnfollowDialog(
    accountName: String,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    confirmUnfollow: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("Cancel")
            }
        },
        containerColor = TalsalorTheme.bgDefault,
        dismissButton = {
            TextButton(onClick = confirmUnfollow) {
                Text("Unfollow")
            }
        },
        title = {
            Text(
                stringResource(
                    R.string.overflow_menu_unfollow_confirm_title,
                    accountName
                )
            )
        },
        text = {
            Text("You will stop following this account.")
        },
    )
}
