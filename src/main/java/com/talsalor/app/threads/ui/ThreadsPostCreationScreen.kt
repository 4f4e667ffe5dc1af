/*
 * Shows the sheet for creating or editing a thread post, driven by ThreadsPostCreationViewModel.
 * The screen reads loading, navigation, gif, post info and error state from the view model. A
 * single event callback sends sheet events either to view model calls or to the caller's attach
 * and dismiss callbacks. An effect turns navigation requests into caller callbacks and then
 * reports them handled.
 */
package com.talsalor.app.threads.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheetHolder
import com.talsalor.app.threads.model.business.ThreadsPostEditInfo
import com.talsalor.app.threads.model.state.ThreadsNavigationState
import com.talsalor.app.threads.ui.composable.ThreadsPostCreationSheet
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent.AttachPostGifClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent.CreatePostSubmit
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent.DetachPostGifClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent.DismissPostCreationClick
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostCreationUiEvent.EditPostSubmit
import com.talsalor.app.threads.view_model.ThreadsPostCreationViewModel

@Composable
fun ThreadsPostCreationScreen(
    model: ThreadsPostCreationViewModel = hiltViewModel(),
    onAttachGifClick: () -> Unit,
    onShowPostDetails: (String) -> Unit = { _ -> },
    onDismiss: () -> Unit = { },
) {
    val isLoading by model.isLoading
    val navigationState by model.navigationState
    // The gif starts as null until the flow emits, so any submit made before then carries no gif.
    val gif by model.gif.collectAsState(null)
    val postCreationSheetInfo by model.postCreationInfo
    val error by model.error.collectAsState()

    // gif is a key so that the lambda is rebuilt when it changes, and submits pass the gif that is
    // current.
    val onPostCreationEvent: (ThreadsPostCreationUiEvent) -> Unit = remember(
        model,
        onDismiss,
        onAttachGifClick,
        gif
    ) {
        { event ->
            when (event) {
                is DismissPostCreationClick -> {
                    // The post info is cleared before the caller is told to dismiss.
                    model.onClearPostInfo()
                    onDismiss()
                }

                is AttachPostGifClick -> {
                    onAttachGifClick.invoke()
                }

                is DetachPostGifClick -> {
                    model.onDetachGif()
                }

                is CreatePostSubmit -> {
                    model.onCreatePost(event.title, event.body, gif)
                }

                is EditPostSubmit -> {
                    model.onEditPost(event.postUuid, event.title, event.body, gif)
                }

                else -> Unit
            }
        }
    }

    // Act on the pending navigation request, then mark it as consumed.
    LaunchedEffect(navigationState) {
        // The effect runs again whenever navigationState changes, and also on first composition,
        // where the else branch does nothing.
        when (val currentState = navigationState) {
            is ThreadsNavigationState.PostDetailsScreen -> {
                onShowPostDetails(currentState.postUuid)
            }

            is ThreadsNavigationState.Dismiss -> {
                onDismiss()
            }

            else -> {}
        }
        // This is reached on every run, including states that trigger no navigation.
        model.onNavigationHandled()
    }

    TalsalorScreen(
        error = error,
        onDismissError = model::onDismissError,
    ) {
        ThreadsPostCreationSheet(
            threadsPostEditInfo = postCreationSheetInfo ?: ThreadsPostEditInfo(),

            gif = gif,
            isLoading = isLoading,
            onEvent = onPostCreationEvent
        )
    }
    // The paywall holder is placed outside TalsalorScreen, beside the sheet content.
    PlusPaywallBottomSheetHolder()
}
