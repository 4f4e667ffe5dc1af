/*
 * Draws the action row under a Threads comment: a likes count on the left when there are likes,
 * then the reply, like and more buttons pushed to the right. The row holds no state of its own.
 * Each button passes the comment's uuid, plus either the account name or the parent comment uuid,
 * to a lambda the caller supplies. The default lambdas do nothing.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import com.talsalor.app.R
import com.talsalor.app.ext.toShortString
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsComment

@Composable
fun ThreadsCommentActionsWidget(
    comment: ThreadsComment,
    showReply: Boolean = true,
    onReplyClick: (commentUuid: String, accountName: String) -> Unit = { _, _ -> },
    onLikeClick: (commentUuid: String, parentCommentUuid: String?) -> Unit = { _, _ -> },
    onMoreClick: (commentUuid: String, parentCommentUuid: String?) -> Unit = { _, _ -> }
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count shows only when it is greater than zero, so a comment with no likes gets no
        // label.
        if (comment.likesCount > 0) {
            LikesCount(likesCount = comment.likesCount)
        }
        // This weighted spacer takes all leftover width, so the buttons stay at the right edge
        // whether or not the count is shown.
        Spacer(modifier = Modifier.weight(1f))
        ReplyButton(comment.uuid, comment.account.name, showReply, onReplyClick)
        ThreadsLikeButton(comment.uuid, comment.parentCommentUuid, comment.isLiked, onLikeClick)
        HorizontalSpacerDp(dp = 16)
        MoreActions(comment.uuid, comment.parentCommentUuid, onMoreClick)
    }
}

@Composable
private fun LikesCount(likesCount: Long) {
    val context = LocalContext.current
    // The plural form is picked from the raw count, while the number shown is the shortened
    // string. For example, a count of 1 selects the singular form.
    val likesPhrase = context.resources.getQuantityString(
        R.plurals.threads_likes,
        likesCount.toInt(),
        likesCount.toShortString()
    )
    Text(
        text = likesPhrase,
        color = TalsalorTheme.fgMuted,
        style = MaterialTheme.typography.labelMedium
    )
}

@Composable
private fun ReplyButton(
    commentUuid: String,
    accountName: String,
    showReply: Boolean,
    onReplyClick: (commentUuid: String, accountName: String) -> Unit
) {
    if (showReply) {
        Image(
            painter = painterResource(R.drawable.ic_reply_24),
            contentDescription = "reply",
            modifier = Modifier.clickable {
                onReplyClick(commentUuid, accountName)
            },
            colorFilter = ColorFilter.tint(TalsalorTheme.fgMuted)
        )
        // The spacer sits inside the check, so hiding reply also removes its gap and the like
        // button moves to the right.
        HorizontalSpacerDp(dp = 16)
    }
}

@Composable
private fun MoreActions(
    commentUuid: String,
    parentCommentUuid: String?,
    onMoreClick: (commentUuid: String, parentCommentUuid: String?) -> Unit
) {
    Image(
        painter = painterResource(R.drawable.ic_more_horiz_24),
        contentDescription = "More options",
        modifier = Modifier.clickable {
            // The parent uuid is passed on as given, and it may be null.
            onMoreClick(commentUuid, parentCommentUuid)
        },
        colorFilter = ColorFilter.tint(TalsalorTheme.fgMuted)
    )
}
