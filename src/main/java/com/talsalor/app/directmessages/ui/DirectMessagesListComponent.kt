/*
 * Shows the direct-message conversations as a pull-to-refresh list that asks for more when
 * scrolled near the bottom. The view state drives everything: its loaded items fill the rows, its
 * loading flag drives the refresh spinner, and its paginating flag and next URL control the bottom
 * trigger and the footer progress bar. Row and avatar clicks go straight to the caller.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.talsalor.app.directmessages.model.DirectMessagesViewState
import com.talsalor.app.directmessages.route.DirectMessageConversationInfo
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState

@Composable
fun DirectMessagesListComponent(
    state: DirectMessagesViewState,
    onBottomReached: () -> Unit,
    onRefresh: () -> Unit,
    onDirectMessageListItemClick: (info: DirectMessageConversationInfo) -> Unit,
    onAvatarClick: (userId: Long) -> Unit
) {
    val directMessages = state.conversations.items

    // The trigger is off while the list is empty or a page is already loading, so one scroll to
    // the bottom does not send repeated page requests.
    val listState = rememberOnBottomReachedListState(
        itemCount = directMessages.size,
        enabled = directMessages.isNotEmpty() && state.isPaginating.not(),
        onBottomReached = onBottomReached,
        5
    )

    // The spinner follows state.isLoading rather than the pull gesture, so it stays until the
    // caller's state reports loading finished.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = state.isLoading)
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        indicator = { refreshState, refreshTrigger ->
            SwipeRefreshIndicator(state = refreshState, refreshTriggerDistance = refreshTrigger)
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(directMessages.size) { index ->
                val conversation = directMessages[index]
                DirectMessagesListItem(
                    conversation = conversation,
                    onDirectMessageListItemClick = onDirectMessageListItemClick,
                    onAvatarClick = onAvatarClick

                )
            }
            // This footer is always in the list, even when nothing is drawn in it.
            item {
                // Loading indicator shown at the end of the list while the next page is fetched
                if (state.isPaginating && state.conversations.nextUrl != null) {
                    Surface {
                        SobLinearProgressIndicatorListComponent()
                    }
                }
            }
        }
    }
}
