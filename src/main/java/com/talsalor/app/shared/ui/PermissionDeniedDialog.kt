/*
 * Shows a dialog for a denied permission, with the title, body text and icon chosen by the caller.
 * The confirm button opens the app's settings screen through PermissionsIntent and then calls
 * onDismiss. The deny button and an outside dismiss only call onDismiss.
 */
package com.talsalor.app.shared.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talsalor.app.R
import com.talsalor.app.permissions.PermissionsIntent
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * The caller controls whether this dialog is shown. With the default no-op onDismiss, no button
 * closes it.
 */
@Composable
fun PermissionDeniedDialog(
    @StringRes titleTextRes: Int,
    @StringRes dialogTextRes: Int,
    @DrawableRes dialogIconRes: Int,
    onDismiss: () -> Unit = {},
) {
    // The context is captured during composition because the click lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Tapping outside or pressing back calls onDismiss directly, without opening settings.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                content = { Text(stringResource(R.string.permission_denied_dialog_settings_confirm_button)) },
                onClick = {
                    context.startActivity(PermissionsIntent.appSettings(context))
                    onDismiss()
                },
                colors = ButtonDefaults.textButtonColors(contentColor = TalsalorTheme.fgAccent)
            )
        },
        dismissButton = {
            TextButton(content = { Text(stringResource(R.string.permission_denied_dialog_settings_deny_button)) }, onClick = onDismiss, colors = ButtonDefaults.textButtonColors(contentColor = TalsalorTheme.fgAccent))
        },
        icon = { Icon(painter = painterResource(dialogIconRes), contentDescription = null) },
        title = {
            Text(
                text = stringResource(titleTextRes),
                fontSize = typography.titleLarge.fontSize
            )
        },
        text = {
            Text(text = stringResource(dialogTextRes))
        },
        containerColor = TalsalorTheme.bgDefault,
    )
}
