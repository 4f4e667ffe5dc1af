/*
 * Shows one post and its comments inside a pull-to-refresh wrapper, with an optional comment bar
 * pinned below the list. The list holds the post header (only once the post has loaded), one row
 * per comment, and an empty-state widget when there are no comments. User actions leave through
 * onUiEvent as ThreadsUiEvent values, except the GIF icon, which calls onGifClick. Nothing here
 * changes state: refresh, sorting and comment entry are all left to the caller.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.talsalor.app.R
import com.talsalor.app.chat.ui.GifAttachmentIcon
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsCommentSortOption
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

/**
 * The moderator flag, own account id and sort option go only to the header; newlyAddedUuidProvider
 * goes unchanged to every comment row.
 */
@Composable
fun ThreadsPostDetailAndCommentsContent(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    shouldShowCommentField: Boolean,
    sortOption: ThreadsCommentSortOption,
    isRefreshing: Boolean,
    isModerator: Boolean,
    ownAccountId: Long?,
    postDetails: ThreadsPost?,
    gifAttachment: Gif?,
    commentsList: List<ThreadsComment>,
    newlyAddedUuidProvider: () -> String,
    onGifClick: (Boolean) -> Unit,
    onUiEvent: (ThreadsUiEvent) -> Unit = {}
) {
    // The spinner follows the caller's isRefreshing flag; pulling only sends RefreshData and does
    // not set the flag itself.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing)

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            onUiEvent(ThreadsUiEvent.ThreadsCommentsUiEvent.RefreshData)
        },
        modifier = modifier,
        indicator = { state, trigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
        }
    ) {
        Column {
            // weight(1F) gives the list whatever height the comment bar leaves, so a long list
            // scrolls instead of pushing the bar off screen.
            LazyColumn(
                modifier = Modifier
                    .weight(1F),
                state = listState
            ) {
                // While postDetails is null there is no header, so the list starts directly with
                // the comments or the empty-state widget.
                if (postDetails != null) {
                    item {
                        ThreadsPostHeader(
                            commentsList,
                            sortOption,
                            onUiEvent,
                            isModerator,
                            ownAccountId,
                            postDetails
                        )
                    }
                }

                // Keying by uuid keeps each row's identity when comments are inserted or reordered
                // by a new sort; uuids must be unique, because LazyColumn rejects duplicate keys.
                items(commentsList, key = { it.uuid }) { comment ->
                    ThreadsCommentItem(
                        comment,
                        newlyAddedUuidProvider,
                        onUiEvent
                    )
                }

                // This is checked separately from the header, so a loaded post with zero comments
                // shows the header followed by this widget.
                if (commentsList.isEmpty()) {
                    item {
                        ThreadsNoCommentsWidget()
                    }
                }
            }

            if (shouldShowCommentField) {
                // The order matters: the outer 16dp padding is applied before clip and background,
                // so it becomes a margin outside the rounded pill, and the 6dp padding comes
                // after, so it is space inside the pill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clip(ShapeDefaults.ExtraLarge)
                        .background(TalsalorTheme.bgSubtle)
                        .clickable { onUiEvent(ThreadsUiEvent.ThreadsCommentsUiEvent.NewCommentClick) }
                        .padding(6.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.threads_add_comment),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 10.dp),
                        color = TalsalorTheme.fgMuted,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // The icon sits at the right end of the same pill.
                    GifAttachmentIcon(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        gif = gifAttachment,
                        gifButtonColor = TalsalorTheme.bgEmphasis,
                        onGifClick = onGifClick

                    )
                }
            }
        }
    }
}
