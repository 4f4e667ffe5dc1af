/*
 * Shows up to three station dialogs, each gated on its own state: the exit-broadcast confirmation
 * and the interruption prompt come from the dialog view model, while the load-error prompt comes
 * from live content read through a composition local. Dialog actions call back into the view
 * models to stop, reconnect, hide the confirmation or retry the load. The three conditions are
 * checked independently, so more than one dialog can be composed at once.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.broadcasting.ui.BroadcastingConfirmExitDialog
import com.talsalor.app.broadcasting.ui.BroadcastingInterruptedDialog
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.viewmodel.LiveContentViewModel
import com.talsalor.app.station.viewmodel.StationDialogViewModel

@Composable
fun StationDialogHolder(
    broadcastingViewModel: BroadcastingViewModel = hiltViewModel(),
    liveContentViewModel: LiveContentViewModel = hiltViewModel(),
    stationDialogViewModel: StationDialogViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val liveContent by localLiveContent.current
    // Only its nullness is read; any non-null value shows the confirmation.
    val showConfirmExitBroadcastingDialog by stationDialogViewModel.showConfirmExitBroadcastingDialog
    // Collected as state so a new value from the flow recomposes this holder and shows or removes
    // the dialog.
    val showBroadcastingInterrupted by stationDialogViewModel.showBroadcastingInterrupted.collectAsState()

    // Broadcast exit confirmation dialog
    if (showConfirmExitBroadcastingDialog != null) {
        // Falls back to the placeholder when the station, its owner or the owner's name is null.
        val hostName = liveContent.station?.owner?.name ?: stringResource(R.string.host_name_placeholder)

        BroadcastingConfirmExitDialog(
            hostAccountName = hostName,
            onConfirm = {
                broadcastingViewModel.onStopBroadcasting()
                stationDialogViewModel.hideConfirmExitBroadcastingDialog()
            },
            onCancel = {
                stationDialogViewModel.hideConfirmExitBroadcastingDialog()
            }
        )
    }

    // Broadcasting interrupted dialog
    if (showBroadcastingInterrupted) {
        // Neither action clears the flag here, so the dialog stays until
        // showBroadcastingInterrupted emits false.
        BroadcastingInterruptedDialog(
            onReconnect = {
                broadcastingViewModel.onReconnectBroadcasting()
            },
            onLeave = {
                broadcastingViewModel.onStopBroadcasting()
            }
        )
    }

    // Station load error dialog
    if (liveContent.error != null) {
        // Generic texts unless the server supplied its own title and message
        var errorTexts = stringResource(R.string.generic_error_title) to stringResource(R.string.station_join_error)
        // Copied to a local val because a delegated property cannot be smart-cast to
        // DisplayError.Talsalor.
        val displayError = liveContent.error
        // A Talsalor error replaces both texts; any other error type keeps the generic pair.
        if (displayError is DisplayError.Talsalor) {
            errorTexts = displayError.title to displayError.message
        }
        val (title, message) = errorTexts

        // The dialog remains while liveContent.error is non-null, including during a retry;
        // dismissing finishes the host activity instead.
        ConfirmDialog(
            title = title,
            message = message,
            confirmText = stringResource(R.string.try_again),
            dismissText = stringResource(R.string.go_back),
            onConfirm = { liveContentViewModel.onRetryClick() },
            onDismiss = { context.findActivity().finish() }
        )
    }
}
