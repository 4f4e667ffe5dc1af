/*
 * Shows the storage-permission denial dialog by passing a fixed title, text and icon resource,
 * plus the dismiss callback, to PermissionDeniedDialog.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.R

@Composable
fun StoragePermissionsDeniedDialog(
    onDismiss: () -> Unit = {}
) {
    PermissionDeniedDialog(
        R.string.storage_permission_denied_dialog_title,
        R.string.storage_permission_denied_dialog_text,
        R.drawable.ic_storage_24,
        onDismiss
    )
}
