/*
 * Shows the shared permission-denied dialog with the microphone title, text and mic icon, and
 * passes the dismiss callback straight through.
 */
package com.talsalor.app.broadcasting.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.R
import com.talsalor.app.shared.ui.PermissionDeniedDialog

@Composable
fun MicPermissionDeniedDialog(onDismiss: () -> Unit = {}) {
    PermissionDeniedDialog(
        R.string.microphone_permission_denied_dialog_title,
        R.string.microphone_permission_denied_dialog_text,
        R.drawable.ic_mic_fill_24,
        onDismiss,
    )
}
