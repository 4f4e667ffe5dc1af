/*
 * Shows up to two bottom sheets driven by the activity-scoped AllAccessViewModel's state flows. A
 * regain sheet appears while the regain flow holds a channel, and a limited-comments gate sheet
 * appears while the gate flow holds one. A null value means no sheet. Dismiss and learn-more
 * actions are passed back to the view model as callbacks.
 */
package com.talsalor.app.allaccess.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.gate.AllAccessOnlyGateBottomSheet
import com.talsalor.app.allaccess.ui.regain.AllAccessRegainBottomSheet
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.ext.findActivity

@Composable
fun AllAccessStationBottomSheetHolder(
    // Scoped to the hosting activity so every screen shares the same instance
    model: AllAccessViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    val regainChannel by model.showAllAccessRegainFlow.collectAsState()
    val gateChannel by model.showAllAccessChatGate.collectAsState()

    regainChannel?.let { channel ->
        AllAccessRegainBottomSheet(
            channelName = channel.name,
            channelBadgeUrl = channel.channelBadge?.url,
            onDismiss = { model.onRegainDismiss() }
        )
    }

    // This check is independent of the regain sheet, so both sheets are composed at once if both
    // flows hold a channel.
    gateChannel?.let { channel ->
        AllAccessOnlyGateBottomSheet(
            titleRes = R.string.all_access_comments_limited,
            onLearnMore = { model.onLearnMoreClick(channel) },
            onDismiss = { model.onChatGateDismiss() }
        )
    }
}
