/*
 * Draws the action bar under a thread post: a like button with its count, a comment icon with its
 * count, and, only when showMore is true, a more-options icon at the far right. The public
 * composable reads the post's id and liked flag and lays out two fixed-width groups. It turns taps
 * into ThreadsUiEvent values sent through onEvent. The private composables only draw tinted icons,
 * and the more-options one reports its click.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.toShortString
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

@Composable
fun ThreadsPostActionsWidget(
    post: ThreadsPost,
    showMore: Boolean,
    onEvent: (ThreadsUiEvent) -> Unit = {},
) {
    val postId = post.uuid
    val isLiked = post.isLiked

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The fixed 72dp width keeps the comment group in the same spot however long the like
        // count text is.
        Row(
            modifier = Modifier.width(72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ThreadsLikeButton(
                postId,
                liked = isLiked,
                onClick = { primaryKey, _ ->
                    onEvent(ThreadsUiEvent.ThreadsPostsUiEvent.LikePostClick(primaryKey))
                }
            )
            Text(
                text = post.likesCount.toShortString(),
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        Row(
            modifier = Modifier.width(72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The comment icon has no click handler, so tapping it sends no event.
            CommentsIcon()
            Text(
                text = post.commentsCount.toShortString(),
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // The weighted spacer takes all leftover width and pushes the more-options icon to the
        // right edge. Without showMore it just fills the space.
        Spacer(modifier = Modifier.weight(1f))

        if (showMore) {
            MoreOptionsIcon(postId) { postID ->
                onEvent(ThreadsUiEvent.ThreadsCommonUiEvents.PostActionsClick(postID))
            }
        }
    }
}

@Composable
private fun CommentsIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_chat_bubble_24),
        contentDescription = "Comment",
        colorFilter = ColorFilter.tint(TalsalorTheme.fgMuted)
    )
}

/**
 * The post id is passed back through onClick, so the caller can tell which post's options were
 * tapped. The default handler does nothing.
 */
@Composable
private fun MoreOptionsIcon(
    postID: String,
    onClick: (String) -> Unit = {},
) {
    Image(
        painter = painterResource(id = R.drawable.ic_more_horiz_24),
        contentDescription = "More options",
        modifier = Modifier.clickable { onClick(postID) },
        colorFilter = ColorFilter.tint(TalsalorTheme.fgMuted)
    )
}
