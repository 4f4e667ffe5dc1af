/*
 * Composes the threads post list screen, reading posts, loading, error, moderator and channel
 * styling state from the post-list view model. Every UI event from the list, the floating button
 * and the bottom sheets goes through one shared handler, which forwards it to a view model or to a
 * navigation callback. On first composition it detaches any attached GIF, loads posts and caches
 * moderation actions. A PostCreation navigation state from the bottom-sheet view model fires the
 * creation callback and is then marked handled.
 */
package com.talsalor.app.threads.ui

import android.content.ActivityNotFoundException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState
import com.talsalor.app.station.viewmodel.LiveContentViewModel
import com.talsalor.app.threads.model.state.ThreadsNavigationState
import com.talsalor.app.threads.ui.bottom_sheet_holder.ThreadsPostListBottomSheetHolder
import com.talsalor.app.threads.ui.composable.PostListSection
import com.talsalor.app.threads.ui.composable.ThreadsPostsFloatingButtonSection
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.view_model.ThreadsPostListViewModel
import com.talsalor.app.threads.view_model.bottom_sheet.ThreadsPostListBottomSheetViewModel

@Composable
fun ThreadsPostListScreen(
    liveContentViewModel: LiveContentViewModel = hiltViewModel(),
    threadsPostListViewModel: ThreadsPostListViewModel = hiltViewModel(),
    bottomSheetViewModel: ThreadsPostListBottomSheetViewModel = hiltViewModel(),
    onPostClick: (String) -> Unit = {},
    onPostCreationClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onAttachGifClick: () -> Unit = {}
) {
    val uriHandler = LocalUriHandler.current
    val currentSortOption by threadsPostListViewModel.sortOption
    val isLoading by threadsPostListViewModel.isLoading
    // Read from uiState.value rather than collected, so this flag is only recomputed when
    // something else makes the screen recompose.
    val isViewingFromStation = liveContentViewModel.uiState.value.liveContent is Station
    val error = threadsPostListViewModel.error.collectAsState()
    val navigationState = bottomSheetViewModel.navigationState
    val postsList = threadsPostListViewModel.postsList
    val isModerator by threadsPostListViewModel.isModerator
    val ownAccountId = threadsPostListViewModel.ownAccountId
    val channelLogo = threadsPostListViewModel.channelLogo.collectAsState(initial = null)
    val channelColor = threadsPostListViewModel.channelColor.collectAsState(initial = null)
    val postsListSize = postsList.size
    // Paging is disabled while the list is empty or a load is running, so fetchMorePosts is not
    // asked for before the first page arrives or during a fetch.
    val listState = rememberOnBottomReachedListState(
        itemCount = postsListSize,
        enabled = postsListSize > 0 && !isLoading,
        onBottomReached = threadsPostListViewModel::fetchMorePosts,
        threshold = 10
    )

    // The handler is remembered without keys, so it is built once and keeps the view models,
    // uriHandler and callbacks captured on the first composition. Event types not matched below
    // fall into else and are ignored.
    val uiEventHandler: (ThreadsUiEvent) -> Unit = remember {
        { event: ThreadsUiEvent ->
            when (event) {
                is ThreadsUiEvent.ThreadsPostsUiEvent.RefreshData -> threadsPostListViewModel.fetchPosts()
                is ThreadsUiEvent.ThreadsCommonUiEvents.PostActionsClick ->
                    bottomSheetViewModel.onShowPostActionsSheet(event.postUuid)

                is ThreadsUiEvent.ThreadsPostsUiEvent.LikePostClick -> threadsPostListViewModel.onLikeClick(
                    event.uuid
                )

                is ThreadsUiEvent.ThreadsPostsUiEvent.PostClick -> {
                    // The view model is told about the click before the caller's callback
                    // navigates with the same uuid.
                    threadsPostListViewModel.onPostClick(event.uuid)
                    onPostClick(event.uuid)
                }

                is ThreadsUiEvent.ThreadsCommonUiEvents.GifClick ->
                    bottomSheetViewModel.onShowFullScreenGifDialog(event.gif)

                is ThreadsUiEvent.ThreadsCommonUiEvents.ShowSortOptionsClick ->
                    bottomSheetViewModel.onShowSortingSheet()

                is ThreadsUiEvent.ThreadsPostCreationUiEvent.AttachPostGifClick -> onAttachGifClick()
                is ThreadsUiEvent.ThreadsPostCreationUiEvent.DetachPostGifClick -> {
                    threadsPostListViewModel.onDetachGifClick()
                }

                is ThreadsUiEvent.ThreadsCommonUiEvents.OnSortOptionChange -> {
                    // The new option is stored before fetchPosts, so the refetch runs after the
                    // sort option has changed.
                    threadsPostListViewModel.onSortOptionSelected(event.sortOption)
                    threadsPostListViewModel.fetchPosts()
                }

                is ThreadsUiEvent.ThreadsPostsUiEvent.NewPostButtonClick -> {
                    bottomSheetViewModel.onNewPostClick()
                }

                is ThreadsUiEvent.ThreadsPostsUiEvent.EditPostClick -> {
                    // Editing reuses onPostClick to pass the post's uuid to the caller first, then
                    // opens post creation.
                    onPostClick(event.uuid)
                    onPostCreationClick()
                }

                is ThreadsUiEvent.ThreadsPostsUiEvent.LinkPreviewClick -> {
                    // Links open through the platform URI handler. If no app can handle the
                    // link, the click is ignored.
                    try {
                        // A malformed link that throws IllegalArgumentException is also silently
                        // ignored.
                        uriHandler.openUri(event.link)
                    } catch (e: IllegalArgumentException) {
                    } catch (e: ActivityNotFoundException) {
                    }
                }

                else -> {}
            }
        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition, in this order:
    // clear the GIF, load posts, cache moderation actions.
    LaunchedEffect(Unit) {
        threadsPostListViewModel.onDetachGifClick()
        threadsPostListViewModel.fetchPosts()
        threadsPostListViewModel.fetchAndCacheModerationActions()
    }

    // Handle navigation events
    LaunchedEffect(navigationState.value) {
        // The effect restarts whenever the navigation state changes. Calling onNavigationHandled
        // after navigating lets a later PostCreation state change the key again and fire once
        // more.
        if (navigationState.value is ThreadsNavigationState.PostCreation) {
            onPostCreationClick()
            bottomSheetViewModel.onNavigationHandled()
        }
    }

    // Shows the view model's current error over the content and clears it through onDismissError.
    TalsalorScreen(
        error = error.value,
        onDismissError = threadsPostListViewModel::onDismissError
    ) {
        Scaffold(
            topBar = {
                HeaderWithNavigation(
                    title = stringResource(R.string.threads_header), onBackButtonClick = onDismiss
                )
            }
        ) { paddingValues ->
            PostListSection(
                modifier = Modifier.padding(paddingValues),
                postsList = postsList,
                isModerator = isModerator,
                ownAccountId = ownAccountId,
                channelLogo = channelLogo.value,
                channelColor = channelColor.value,
                listState = listState,
                viewingFromStation = isViewingFromStation,
                onUiEvent = uiEventHandler
            )

            // Sort option is passed as a lambda so the button section reads the latest value when
            // it needs it.
            ThreadsPostsFloatingButtonSection(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                onUiEvent = uiEventHandler,
                sortOption = { currentSortOption }
            )
        }
    }

    // The bottom sheets share the same handler, so sort changes and other sheet actions follow the
    // same routing as list events.
    ThreadsPostListBottomSheetHolder(onBottomSheetUiEvent = uiEventHandler)

}
