/*
 * Maps each DisplayError case to a title and message pair, then shows them in a Material alert
 * dialog on the theme's default background. Talsalor errors carry their own text, and TalsalorRes
 * errors are looked up as string resources in the current configuration. Network and Generic use
 * fixed app strings.
 */
package com.talsalor.app.shared.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talsalor.app.R
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.theme.TalsalorTheme

/**
 * Shows the error's title and message with a single OK button; both OK and tapping outside call
 * onDismiss.
 */
@Composable
fun ErrorDialog(
    error: DisplayError,
    onDismiss: () -> Unit,
) {
    // The when is an expression with no else, so a new DisplayError subtype will not compile until
    // it gets a branch here.
    val (title, message) = when (error) {
        is DisplayError.Talsalor -> error.title to error.message
        is DisplayError.TalsalorRes -> stringResource(error.titleRes) to stringResource(error.messageRes)
        // Matched without is, as single instances that carry no text of their own.
        DisplayError.Network -> stringResource(R.string.network_error_title) to stringResource(R.string.network_error_message)
        DisplayError.Generic -> stringResource(R.string.generic_error_title) to stringResource(R.string.generic_error_message)
    }
    // There is no separate dismiss button. Tapping outside, pressing back and pressing OK all end
    // in onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.ok))
            }
        },
        title = { Text(title) },
        text = { Text(message) },
        containerColor = TalsalorTheme.bgDefault,
    )
}
