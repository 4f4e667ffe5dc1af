/*
 * Shows a full-screen GIF sheet while the bottom-sheet view model holds a dialog state, and shows
 * nothing while that state is null. Plus subscription state comes from the subscription view model
 * and starts as a default PlusSubscriptionUiState until the flow emits. Dismissal is handled by
 * the view model, while the attach action is sent to the caller as an event.
 */
package com.talsalor.app.threads.ui.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.gif.ui.GifFullScreenSheet
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.subscription.view_model.SubscriptionViewModel
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsBaseBottomSheetViewModel

@Composable
fun ThreadsFullScreenGifSheetHolder(
    threadsBottomSheetViewModel: ThreadsBaseBottomSheetViewModel,
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    onThreadsUiEvent: (ThreadsUiEvent) -> Unit
) {
    val fullScreenGifDialog = threadsBottomSheetViewModel.fullScreenGifDialog
    val plusState = subscriptionViewModel.plusSubscriptionUiState.collectAsState(
        initial = PlusSubscriptionUiState()
    )

    // Reading the state here means that when it becomes null the sheet leaves the composition.
    fullScreenGifDialog.value?.let { fullScreenGifDialogState ->
        GifFullScreenSheet(
            fullScreenGifDialogState,
            plusState.value,
            false,
            { threadsBottomSheetViewModel.onDismissFullScreenGifDialog() },
            {
                // Attaching is left to the caller; this lambda does not dismiss the sheet.
                onThreadsUiEvent(ThreadsUiEvent.ThreadsPostCreationUiEvent.AttachPostGifClick)
            }
        )
    }
}
