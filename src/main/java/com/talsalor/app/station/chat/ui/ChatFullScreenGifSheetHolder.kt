package com.talsalor.app.station.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.gif.ui.GifFullScreenSheet
import com.talsalor.app.station.ui.FullScreenGifDialogViewModel
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.subscription.view_model.SubscriptionViewModel

/**
 * Connected version of [GifFullScreenSheet] for the chat dialog usage
 *
 * It collects state, renders the sheet when a gif has been selected, and
 * forwards user actions to the provided handlers
 *
 * @param onStationUiEvent Callback for station UI events dispatched from the sheet actions
 * @param fullScreenGifViewModel ViewModel scoped to the activity
 * @param subscriptionViewModel ViewModel that exposes subscription state
 */
@Composable
internal fun ChatFullScreenGifSheetHolder(
    onStationUiEvent: (LiveContentUiEvent) -> Unit,
    fullScreenGifViewModel: FullScreenGifDialogViewModel = hiltViewModel(LocalContext.current.findActivity()),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
) {
    // This is a Compose State read through a delegate, so changing the selected gif recomposes
    // this holder. Null means no gif is selected.
    val showFullScreenGifDialog by fullScreenGifViewModel.showFullScreenGifDialog
    // The default state applies until the flow's first emission.
    val plusSubscriptionUiState by subscriptionViewModel.plusSubscriptionUiState.collectAsState(
        initial = PlusSubscriptionUiState()
    )

    // The sheet is composed only while a gif is set.
    showFullScreenGifDialog?.let {
        GifFullScreenSheet(
            gif = it,
            isSubscribed = plusSubscriptionUiState,
            onDismiss = remember(fullScreenGifViewModel) { { fullScreenGifViewModel.dismissFullScreenGifDialog() } },
            onUpsellClick = remember(onStationUiEvent) { { onStationUiEvent(LiveContentUiEvent.AttachGifClick) } },
            onRepostClick = remember(showFullScreenGifDialog, onStationUiEvent) {
                {
                    // Reads the state again at click time rather than using it, so a click landing
                    // after the gif has been cleared sends no events.
                    showFullScreenGifDialog?.let { gif ->
                        onStationUiEvent(ChatSectionUiEvent.ChatListUiEvent.RepostGifClick(gif))
                        // Focus is requested only after the repost event has been sent, so it
                        // follows the repost.
                        onStationUiEvent(ChatSectionUiEvent.RequestFocus)
                    }
                }
            }
        )
    }
}
