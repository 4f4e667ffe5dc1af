/*
 * Hosts the app-wide bottom sheets in order: all-access, a broadcasting invite dialog, then the
 * debug menu and bug reporter. The view model is taken from the hosting activity, so every call
 * site shares one invite state. Accepting an invite first sends AcceptInviteClick with the station
 * id through onEvent and then tells the model, while declining only tells the model.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.allaccess.ui.AllAccessGlobalBottomSheetHolder
import com.talsalor.app.broadcasting.ui.BroadcastingInviteBottomSheetDialog
import com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel
import com.talsalor.app.bug_reporter.ui.BugReporterSheetHolder
import com.talsalor.app.debug_menu.ui.DebugMenuSheetHolder
import com.talsalor.app.ext.findActivity
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
fun GlobalBottomSheetHolder(
    onEvent: (LiveContentUiEvent) -> Unit = {},
    model: BroadcastingViewModel = hiltViewModel(LocalContext.current.findActivity())
) {
    val hapticFeedback = LocalHapticFeedback.current

    AllAccessGlobalBottomSheetHolder()

    // Collection starts at null, so no dialog shows until the flow emits a non-null invite.
    model.invited.collectAsState(null).value?.let { invite ->
        LaunchedEffect(invite) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        BroadcastingInviteBottomSheetDialog(
            invite = invite,
            onAcceptClick = {
                onEvent(LiveContentUiEvent.AcceptInviteClick(invite.stationId))
                model.onAcceptClick(invite)
            },
            onDeclineClick = { model.onBroadcastingInviteDeclined(invite) }
        )
    }

    DebugMenuSheetHolder()
    BugReporterSheetHolder()
}
