/*
 * Shows a modal alert that offers to reconnect or leave after another stream interrupts, and
 * reports the choice through two callbacks that default to doing nothing.
 */
package com.talsalor.app.broadcasting.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun BroadcastingInterruptedDialog(
    onReconnect: () -> Unit = {},
    onLeave: () -> Unit = {}
) {

    // Back press and outside taps do not close the dialog, so the user has to pick one of the two
    // buttons.
    val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)

    AlertDialog(
        onDismissRequest = onLeave,
        confirmButton = {
            TextButton(
                onClick = onReconnect,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = TalsalorTheme.fgAccent
                )
            ) {
                Text(text = "RECONNECT")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onLeave,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = TalsalorTheme.fgDefault
                )
            ) {
                Text(text = "LEAVE")
            }

        },
        title = { Text(text = "Other stream interrupted") },
        text = { Text(text = "This will only be valid while the other stream is not active.") },
        containerColor = TalsalorTheme.bgDefault,
        properties = properties
    )

}
