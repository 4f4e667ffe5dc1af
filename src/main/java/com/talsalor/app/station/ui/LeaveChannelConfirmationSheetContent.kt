/*
 * Shows a sheet asking the user to confirm leaving a channel. The content composable fills the
 * shared confirmation layout with leave-channel strings and forwards its buttons. The sheet
 * wrapper owns a fully expanding sheet state. It sends every close path through one handler that
 * animates the sheet away before reporting.
 */
package com.talsalor.app.station.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.shared.ui.ConfirmationSheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import kotlinx.coroutines.launch

@Composable
fun LeaveChannelConfirmationSheetContent(onCancel: () -> Unit, onConfirm: () -> Unit) {
    ConfirmationSheetContent(
        title = stringResource(R.string.channel_membership_leave_channel_title),
        description = stringResource(R.string.channel_membership_leave_channel_description),
        confirmText = stringResource(R.string.broadcasting_confirm_exit_dialog_confirm),
        dismissText = stringResource(R.string.overflow_menu_unfollow_cancel),
        onConfirm = onConfirm,
        onDismiss = onCancel
    )
}

@Composable
fun PreviewLeaveChannelConfirmationSheetContent() {
    TalsalorPreviewWithSurface {
        LeaveChannelConfirmationSheetContent(onCancel = {}, onConfirm = {})
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaveChannelConfirmationSheet(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // Needed because hide() suspends and must run outside composition.
    val scope = rememberCoroutineScope()
    // The sheet is either fully expanded or hidden, with no half-open stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet first, then reports the cancellation
    val handleCancel: () -> Unit = {
        scope.launch {
            state.hide()

            // Runs only after the hide animation ends, so callers drop the sheet once it is off
            // screen.
            onCancel()
        }
    }
    // Confirming calls onConfirm at once and onCancel after hiding, so callers receive both.
    TalsalorBottomSheet(
        onDismissRequest = handleCancel,
        showDragHandle = true,
        sheetState = state,
        content = {
            LeaveChannelConfirmationSheetContent(
                onCancel = handleCancel,
                onConfirm = { onConfirm(); handleCancel() })
        }
    )
}
