/*
 * Renders one thread comment as a card: a left column with the avatar and a vertical reply line,
 * and a right column with account details, body, optional gif, edited time, actions and, when
 * expanded, the nested replies. Below them come a reply toggle and a hairline divider. The right
 * column writes its measured height into remembered state, and the left column reads that state to
 * size the reply line, so the line follows the last measurement. All user actions leave through
 * the single onEvent callback as ThreadsUiEvent values. The toggle derives its label, icon and
 * event from the ThreadsReplies state.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.AvatarWithFlair
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsAccount
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsReplies
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent

/**
 * A plain Int that becomes dp at each use. It also sets the gap above each reply and the toggle's
 * start width, which keeps replies aligned with the avatar column.
 */
private const val avatarSize = 32

/**
 * newlyAddedUuidProvider is a lambda, so the current uuid is read only when a reply's
 * isNewlyAddedProvider is invoked, not when this item is composed.
 */
@Composable
fun ThreadsCommentItem(
    comment: ThreadsComment,
    newlyAddedUuidProvider: () -> String,
    onEvent: (ThreadsUiEvent) -> Unit = {},
) {
    // The same colour is passed to the comment's reply line and to each ThreadsReplyItem, so all
    // connecting lines in the thread match.
    val dividerColor = TalsalorTheme.borderSubtle
    // Measured height of the content column, used to size the reply line
    val parentItemMeasuredHeight = remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                CommentAvatar(comment.account, avatarSize)
                CommentReplyLine(
                    comment.containsReplies,
                    dividerColor,
                    avatarSize,
                    parentItemMeasuredHeight.intValue,
                )
            }
            HorizontalSpacerDp(10)
            // The size is reported in pixels after layout. On the first composition the stored
            // height is still 0, and the reply line is redrawn once this callback updates the
            // state.
            Column(
                Modifier.onSizeChanged { size ->
                    parentItemMeasuredHeight.intValue = size.height
                },
            ) {
                ThreadsCommentAccountDetailsWidget(comment)
                VerticalSpacerDp(8)
                CommentTextBody(comment.body)

                if (comment.gif != null) {
                    VerticalSpacerDp(8)
                    ThreadsGifComponent(
                        gif = comment.gif,
                        onGifClick = { onEvent.invoke(ThreadsUiEvent.ThreadsCommonUiEvents.GifClick(it)) },
                    )
                }
                CommentEditTimeStamp(comment.editedTimestamp)
                VerticalSpacerDp(8)
                ThreadsCommentActionsWidget(
                    comment = comment,
                    onReplyClick = { uuid, accountName ->
                        onEvent.invoke(
                            ThreadsUiEvent.ThreadsCommentsUiEvent.NewReplyClick(
                                commentUuid = uuid,
                                accountName = accountName,
                            ),
                        )
                    },
                    onLikeClick = { uuid, _ ->
                        onEvent.invoke(
                            ThreadsUiEvent.ThreadsCommentsUiEvent.LikeCommentClick(
                                uuid = uuid,
                            ),
                        )
                    },
                    onMoreClick = { uuid, _ ->
                        onEvent.invoke(
                            ThreadsUiEvent.ThreadsCommentsUiEvent.CommentOptionsClick(
                                uuid = uuid,
                            ),
                        )
                    },
                )
                // Replies are composed only while shouldShow is true, even when the list already
                // holds loaded items.
                if (comment.replies.shouldShow) {
                    comment.replies.list.forEach { reply ->
                        VerticalSpacerDp(avatarSize)
                        ThreadsReplyItem(
                            reply = reply,
                            avatarSize = avatarSize,
                            lineColor = dividerColor,
                            isNewlyAddedProvider = { newlyAddedUuidProvider.invoke() == reply.uuid },
                            onUiEvent = onEvent,
                        )
                    }
                }
            }
        }

        // The toggle appears if the comment reports replies, or if replies are already held
        // locally even though containsReplies is false.
        if (comment.containsReplies || comment.replies.list.isNotEmpty()) {
            RepliesToggle(
                comment.uuid,
                comment.replyCount,
                comment.replies,
                startPadding = avatarSize,
                endPadding = 10,
                onEvent,
            )
        }
    }
    // Placed outside the padded Column, so the divider is not inset by the 16dp padding.
    Divider(thickness = Dp.Hairline, color = TalsalorTheme.borderSubtle)
}

@Composable
private fun RepliesToggle(
    uuid: String,
    replyCount: Long,
    replies: ThreadsReplies,
    startPadding: Int,
    endPadding: Int,
    onEvent: (ThreadsUiEvent) -> Unit,
) {
    // The first matching branch wins. Example with replyCount 5: hidden gives UnHideRepliesClick;
    // shown with an empty list gives ShowRepliesClick; manualReplyCount 2 lies in 1..<5 and gives
    // "show more" with ShowRepliesClick; manualReplyCount 5 falls through to the nextUrl check,
    // which gives ShowMoreRepliesClick for the next page. Otherwise everything is loaded and the
    // toggle hides replies.
    val replyAction = if (!replies.shouldShow) {
        Triple(
            stringResource(id = R.string.threads_show_replies),
            R.drawable.ic_add_20,
            { onEvent(ThreadsCommentsUiEvent.UnHideRepliesClick(uuid)) },
        )
    } else if (replies.list.isEmpty()) {
        Triple(
            stringResource(id = R.string.threads_show_replies),
            R.drawable.ic_add_20,
            { onEvent(ThreadsCommentsUiEvent.ShowRepliesClick(uuid)) },
        )
    } else if (replies.manualReplyCount in 1..<replyCount) {
        Triple(
            stringResource(id = R.string.threads_show_more_replies),
            R.drawable.ic_add_20,
            { onEvent(ThreadsCommentsUiEvent.ShowRepliesClick(uuid)) },
        )
    } else if (replies.nextUrl != null) {
        Triple(
            stringResource(id = R.string.threads_show_more_replies),
            R.drawable.ic_add_20,
            { onEvent(ThreadsCommentsUiEvent.ShowMoreRepliesClick(uuid)) },
        )
    } else {
        Triple(
            stringResource(id = R.string.threads_hide_replies),
            R.drawable.ic_remove_20,
            { onEvent(ThreadsCommentsUiEvent.HideRepliesClick(uuid)) },
        )
    }
    // The Triple holds label text, icon resource and click action in that order.
    val (text, icon, onClick) = replyAction
    LoadRepliesWidget(
        width = startPadding,
        spacing = endPadding,
        loadRepliesText = text,
        iconRes = icon,
        onClick = onClick,
    )
}

@Composable
private fun CommentEditTimeStamp(editedTimestamp: Long?) {
    // A null timestamp renders nothing, including the spacer above it.
    editedTimestamp?.let { timestamp ->
        VerticalSpacerDp(8)
        Text(
            text = timestamp.toFormattedDate(
                stringResource(R.string.threads_edited_timestamp),
            ),
            color = TalsalorTheme.fgSubtle,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun CommentTextBody(body: String?) {
    // A null body renders nothing, but the spacer before it in the caller still takes space.
    body?.let {
        Text(
            text = body,
            color = TalsalorTheme.fgDefault,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun CommentReplyLine(
    replies: Boolean,
    dividerColor: Color,
    avatarSize: Int,
    parentItemMeasuredHeight: Int,
) {
    if (replies) {
        // With only a bare Modifier the canvas has no size of its own. The line is therefore
        // placed by offsets from the canvas origin, which sits just below the avatar.
        Canvas(modifier = Modifier) {
            val start = Offset(
                x = (avatarSize / 2).dp.toPx(), // half of avatar
                y = 12.dp.toPx(),
            )
            // parentItemMeasuredHeight is already in pixels, so only the avatar size is converted.
            // Example at density 2: a 400px column and a 32dp avatar give an end y of 400 - 64 =
            // 336px, while the start y is 24px.
            val end = Offset(
                x = (avatarSize / 2).dp.toPx(), // half of avatar
                y = parentItemMeasuredHeight - avatarSize.dp.toPx(),
            )
            drawLine(
                color = dividerColor,
                start = start,
                end = end,
                strokeWidth = 2.dp.toPx(),
            )
        }
    }
}

@Composable
private fun CommentAvatar(
    account: ThreadsAccount,
    avatarSize: Int,
) {
    // The flair is sized from the same avatarSize, so it scales together with the avatar image.
    AvatarWithFlair(
        url = account.thumbnail,
        size = avatarSize.dp,
        avatarFlair = AllAccessFlairDefaults.chat(avatarSize.dp),

        isAllAccess = account.isAllAccess,
    )
}
