/*
 * Shows the thread post list's sheets and dialogs from view model state and routes the events they
 * raise. Each sheet is composed only while its backing value from
 * ThreadsPostListBottomSheetViewModel is non-null or true. Clicks inside the sheets become
 * ThreadsUiEvent values passed to one local router, which calls a model method, forwards the event
 * to the caller through onBottomSheetUiEvent, or does both. A sheet closes when the model method
 * the router calls clears its value, so it is left out on the next recomposition.
 */
package com.talsalor.app.threads.ui.bottom_sheet_holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.AllAccessGlobalBottomSheetHolder
import com.talsalor.app.allaccess.ui.gate.AllAccessOnlyGateBottomSheet
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheetHolder
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsActionsBottomSheet
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsAllAccessEducationBottomSheet
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsFullScreenGifSheetHolder
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsSortOptionsBottomSheet
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsPostListBottomSheetViewModel

/**
 * Hosts every bottom sheet and dialog of the thread post list. allAccessViewModel is scoped to the
 * activity, so it is shared with other screens in that activity.
 */
@Composable
fun ThreadsPostListBottomSheetHolder(
  model: ThreadsPostListBottomSheetViewModel = hiltViewModel(),
  allAccessViewModel: AllAccessViewModel = hiltViewModel(LocalContext.current.findActivity()),
  onBottomSheetUiEvent: (ThreadsUiEvent) -> Unit
) {
  // Reading these through property delegation makes the composable recompose when any of them
  // changes.
  val selectedSortOption by model.selectedSortOption
  val showAllAccessEducationSheet by model.showAllAccessEducationSheet
  val showAllAccessGate by model.showAllAccessGate
  val sortingSheetState by model.sortSheet
  val actionsSheet by model.actionsSheet
  // The error value comes from a flow and is collected here as Compose state.
  val error by model.error.collectAsState()

  // Every sheet below sends its events here; any event without its own branch is forwarded to the
  // caller unchanged.
  val onUiEvent: (ThreadsUiEvent) -> Unit = { /* handles all Ui events collected*/
    when (it) {
      ThreadsUiEvent.ThreadsCommonUiEvents.ShowSortOptionsClick -> model.onShowSortingSheet()
      ThreadsUiEvent.ThreadsCommonUiEvents.DismissSortOptionsClick -> model.onDismissSortingSheet()
      is ThreadsUiEvent.ThreadsCommonUiEvents.OnSortOptionChange -> {
        // The sort sheet is closed first; the caller then receives the chosen option inside the
        // forwarded event.
        model.onDismissSortingSheet()
        onBottomSheetUiEvent(it)
      }
      is ThreadsUiEvent.ThreadsCommonUiEvents.PostActionsClick -> model.onShowPostActionsSheet(it.postUuid)
      is ThreadsUiEvent.ThreadsPostsUiEvent.PinPostClick -> model.onPinPostClick(it.uuid)
      is ThreadsUiEvent.ThreadsPostsUiEvent.DeletePostClick -> model.onDeletePostClick(it.uuid)
      is ThreadsUiEvent.ThreadsCommonUiEvents.BlockUserClick -> model.onBlockUserClick(it.accountId)
      is ThreadsUiEvent.ThreadsPostsUiEvent.EditPostClick -> {
        model.onEditPostClick(it.uuid)
        onBottomSheetUiEvent(it) // owner of the results will need to do something with edit post
      }
      ThreadsUiEvent.ThreadsPostsUiEvent.DismissAllAccessEducationSheetClick -> model.onDismissAllAccessEducationSheet()
      ThreadsUiEvent.ThreadsPostsUiEvent.ConfirmationAllAccessEducationClick -> {
        model.onDismissAllAccessEducationSheet()
        model.onNewPostClick() // re-handle the action of post click to new post
      }
      ThreadsUiEvent.ThreadsCommonUiEvents.DismissActionsClick -> model.onDismissActionsSheet()
      else -> {
        // handle all events other than above by owner of the results
        onBottomSheetUiEvent(it)
      }
    }
  }

  // The non-null value only acts as a show flag; the options and the current selection come from
  // model.sortOptions and selectedSortOption.
  sortingSheetState?.let { // when is not null should show
    ThreadsSortOptionsBottomSheet(
      selectedOption = selectedSortOption,
      optionList = model.sortOptions,
      filterText = R.string.threads_sort_threads,
      onOptionSelected = { selectedOption ->
        onUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.OnSortOptionChange(selectedOption))
      },
      onDismiss = {
        onUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.DismissSortOptionsClick)
      })
  }

  if (showAllAccessEducationSheet) {
    ThreadsAllAccessEducationBottomSheet(
      onButtonClick = {
        onUiEvent(
          ThreadsUiEvent.ThreadsPostsUiEvent.ConfirmationAllAccessEducationClick
        )
      },
      onDismiss = {
        onUiEvent(
          ThreadsUiEvent.ThreadsPostsUiEvent.DismissAllAccessEducationSheetClick
        )
      }
    )
  }

  if (showAllAccessGate) {
    AllAccessOnlyGateBottomSheet(
      titleRes = R.string.all_access_threads_limited,
      onLearnMore = {
        allAccessViewModel.onLearnMoreClick(model.channel)
      },
      onDismiss = {
        model.onDismissAllAccessGate()
      }
    )
  }

  actionsSheet?.let { // when is not null should show
    // Passing the same router means pin, delete, block, edit and dismiss clicks from this sheet
    // reach the branches above.
    ThreadsActionsBottomSheet(
      actionSheetInfo = it,
      onActionsUiEvent = onUiEvent
    )
  }

  // The dialog stays up until onDismissError clears the collected error.
  error?.let {
    ErrorDialog(
      error = it,
      onDismiss = {
        model.onDismissError()
      })
  }

  // These holders are always composed, whatever the state read above.
  AllAccessGlobalBottomSheetHolder()
  PlusPaywallBottomSheetHolder()
  // The GIF holder shares this model and router, so its events follow the same routing.
  ThreadsFullScreenGifSheetHolder(
    threadsBottomSheetViewModel = model,
    onThreadsUiEvent = onUiEvent

  )
}
