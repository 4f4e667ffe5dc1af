/*
 * Draws the header shown above a post's comments from the post, its comment list and the viewer's
 * role; every tap is passed up as a ThreadsUiEvent.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsCommentSortOption
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

/**
 * The post above its comments: author row, title, body and attachment, the post actions, then the
 * comment sort option once there are comments to sort. Moderators and the author get the more
 * options button.
 */
@Composable
fun ThreadsPostHeader(
    commentsList: List<ThreadsComment>,
    sortOption: ThreadsCommentSortOption,
    onUiEvent: (ThreadsUiEvent) -> Unit,
    isModerator: Boolean,
    ownAccountId: Long?,
    postDetails: ThreadsPost,
) {
    Column {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ThreadsPostDetailsHeaderComponent(postDetails)
            ThreadsPostDetailsWidget(postDetails, onUiEvent)
            // showMore is true for moderators or when the viewer's account id equals the author's.
            // For example, viewer 12 on a post by 12 gets it, while viewer 12 on a post by 30 does
            // not unless a moderator.
            ThreadsPostActionsWidget(
                post = postDetails,
                showMore = isModerator || ownAccountId == postDetails.account.id,
                onEvent = onUiEvent,
            )
        }
        // The divider is drawn whether or not there are comments.
        Divider(thickness = Dp.Hairline, color = TalsalorTheme.borderSubtle)
        if (commentsList.isNotEmpty()) {
            // Shows only the current option; the click just asks for the sort options through
            // onUiEvent.
            ThreadsCommentsSortingWidget(
                selectedOption = sortOption,
                onClick = { onUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.ShowSortOptionsClick) }
            )
        }
    }
}
