/*
 * Shows thread posts in a scrollable list wrapped in pull-to-refresh, with an optional channel
 * logo header above the posts. A refresh gesture only sends a RefreshData event to the caller.
 * Each post item reports its events through the same onUiEvent handler. The caller owns the scroll
 * state.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.talsalor.app.shared.ui.verticalFadingEdge
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparentWhite40
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

@Composable
fun PostListSection(
    modifier: Modifier = Modifier,
    postsList: List<ThreadsPost>,
    viewingFromStation: Boolean,
    ownAccountId: Long?,
    channelLogo: String?,
    channelColor: Color?,
    listState: LazyListState,
    isModerator: Boolean = false,
    onUiEvent: (ThreadsUiEvent) -> Unit = {},
) {
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
    // Pulling past the trigger distance calls onRefresh, and that is the only thing the gesture
    // does here; any reloading must happen in whoever handles the event.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            onUiEvent(ThreadsUiEvent.ThreadsPostsUiEvent.RefreshData)
        },
        modifier = modifier.fillMaxSize(),
        indicator = { state, refreshTrigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = refreshTrigger)
        },
    ) {
        // Because listState comes from the caller, the scroll position survives changes to
        // postsList and the caller can scroll the list itself.
        LazyColumn(
            modifier = Modifier
                .verticalFadingEdge(
                    topColor = TalsalorTheme.fgDefault,
                    startPosition = 0.7f,
                    endPosition = 1.0f,
                    bottomColor = transparentWhite40,

                ),
            state = listState,
        ) {
            // The channel logo header is only shown outside of a station
            if (!viewingFromStation) {
                // When shown, the header takes index 0, so the first post sits at index 1 in
                // listState.
                item {
                    ThreadsChannelLogo(channelLogo, channelColor)
                }
            }
            // Keys come from post.uuid and must be unique within postsList, since LazyColumn
            // rejects duplicate keys.
            items(
                items = postsList,
                key = { post -> post.uuid },
            ) { post ->
                val isOwnPost = isModerator || ownAccountId == post.account.id
                // Actions show for every post when isModerator is true; otherwise only where the
                // account id matches, so ownAccountId 42 enables them on posts by account 42.
                ThreadsPostItem(
                    modifier = Modifier.fillMaxWidth(),
                    post = post,
                    showActions = isOwnPost,
                    onEvent = onUiEvent,

                )
            }
        }
    }
}
