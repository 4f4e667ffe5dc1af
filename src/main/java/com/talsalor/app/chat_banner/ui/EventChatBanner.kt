/*
 * Picks the chat banner from the type of the event state's banner: release-party purchases,
 * release-party milestones and streaming-party goals met each go to their own composable with the
 * matching click callback. A null state, a null banner or any other banner type draws nothing.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner

@Composable
fun EventChatBanner(
    modifier: Modifier = Modifier,
    state: ChatBannerEventUiState?,
    shareStationUiState: ShareStationUiState,
    onPurchaseClick: () -> Unit = {},
    onAccountClick: (Account) -> Unit = {},
    onAccountDismiss: (Account) -> Unit = {},
    onMilestoneClick: () -> Unit = {},
    onGoalMetClick: () -> Unit = {},
) {
    // Inside each branch, state is known to be non-null because banner was read through it.
    when (val banner = state?.banner) {
        is ReleasePartyBanner.Purchase -> {
            // Start time and duration come from the state next to the purchase, and the account
            // callbacks pass through unchanged.
            PurchaseChatBanner(
                modifier,
                banner.purchase,
                state.startTime,
                state.banner.duration,
                onPurchaseClick,
                onAccountClick,
                onAccountDismiss,
            )
        }

        is ReleasePartyBanner.MilestoneEvent -> {
            MilestoneChatBanner(
                modifier,
                banner.value,
                shareStationUiState,
                onMilestoneClick,
            )
        }

        is StreamingPartyBanner.GoalMetEvent -> {
            // The goal is converted with toInt before it is handed on.
            GoalMetChatBanner(
                modifier,
                banner.goal.toInt(),
                shareStationUiState,
                onGoalMetClick,
            )
        }

        else -> {}
    }
}
