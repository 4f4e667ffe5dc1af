/*
 * Hosts the overlays of a comment list: a sort sheet, an actions sheet, an error dialog and a
 * full-screen GIF sheet, each shown while its nullable state on one view model is set. A single
 * onEvent lambda routes the events these overlays raise. Some events only update the view model,
 * some update it and are also forwarded to the caller, and the rest go straight to the caller. The
 * actions sheet and the GIF holder receive the same lambda, so their events follow the same
 * routing.
 */
package com.talsalor.app.threads.ui.bottom_sheet_holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsActionsBottomSheet
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsFullScreenGifSheetHolder
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsSortOptionsBottomSheet
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsCommentListBottomSheetViewModel

@Composable
fun ThreadsCommentListBottomSheetHolder(
    model: ThreadsCommentListBottomSheetViewModel = hiltViewModel(),
    onBottomSheetUiEvent: (ThreadsUiEvent) -> Unit
) {
    val selectedSortOption = model.selectedSortOption
    val sortOptionSheet = model.sortSheet
    val actionSheetInfo = model.actionsSheet
    // collectAsState without an initial value needs error to be a StateFlow, whose current value
    // is read on the first frame.
    val error = model.error.collectAsState()

    // Sheet-related events are handled here; everything else is forwarded to the caller
    val onEvent: (ThreadsUiEvent) -> Unit = { event ->
        when (event) {
            is ThreadsUiEvent.ThreadsCommonUiEvents.DismissSortOptionsClick -> {
                model.onDismissSortingSheet()
            }

            is ThreadsUiEvent.ThreadsCommonUiEvents.OnSortOptionChange -> {
                // The sheet is closed first; the caller applies the new sort option.
                model.onDismissSortingSheet()
                onBottomSheetUiEvent(event)
            }

            is ThreadsUiEvent.ThreadsPostsUiEvent.PinPostClick -> {
                // Pinning is handled only by the view model and is not forwarded.
                model.onPinPostClick(event.uuid)
            }

            is ThreadsUiEvent.ThreadsPostsUiEvent.DeletePostClick -> {
                // Delete and edit reach both the view model and the caller.
                model.onDeletePostClick(event.uuid)
                onBottomSheetUiEvent(event)
            }

            is ThreadsUiEvent.ThreadsPostsUiEvent.EditPostClick -> {
                model.onEditPostClick(event.uuid)
                onBottomSheetUiEvent(event)
            }

            is ThreadsUiEvent.ThreadsPostsUiEvent.CopyTextClick ->  {
                model.onDismissActionsSheet()
                onBottomSheetUiEvent(event)
            }
            is ThreadsUiEvent.ThreadsCommentsUiEvent.DeleteCommentClick -> {
                // A comment deletion also passes the parent comment's uuid and is not forwarded.
                model.onDeleteCommentClick(event.uuid, event.parentCommentUuid)
            }

            is ThreadsUiEvent.ThreadsCommonUiEvents.BlockUserClick -> {
                model.onBlockUserClick(event.accountId)
            }

            is ThreadsUiEvent.ThreadsCommonUiEvents.DismissActionsClick -> {
                model.onDismissActionsSheet()
            }

            else -> {
                onBottomSheetUiEvent(event)
            }
        }
    }

    // The sheet's own value is not used; the highlighted option comes from selectedSortOption.
    sortOptionSheet.value?.let {
        ThreadsSortOptionsBottomSheet(
            selectedOption = selectedSortOption.value,
            optionList = model.sortOptions,
            filterText = R.string.threads_sort_threads,
            onDismiss = {
                onEvent(ThreadsUiEvent.ThreadsCommonUiEvents.DismissSortOptionsClick)
            },
            onOptionSelected = {
                onEvent(
                    ThreadsUiEvent.ThreadsCommonUiEvents
                        .OnSortOptionChange(sortOption = it)
                )
            }
        )
    }

    actionSheetInfo.value?.let {
        ThreadsActionsBottomSheet(
            actionSheetInfo = it,
            onActionsUiEvent = onEvent

        )
    }

    error.value?.let {
        ErrorDialog(
            error = it,
            onDismiss = model::onDismissError
        )
    }

    // Always composed; it draws nothing until the model sets its GIF dialog state.
    ThreadsFullScreenGifSheetHolder(
        threadsBottomSheetViewModel = model,
        onThreadsUiEvent = onEvent
    )
}
