/*
 * Draws one reply in a thread: a curved connector line, the author's avatar with flair, account
 * details, optional text and GIF, and an action row with no reply button. The whole row's
 * background uses the color from rememberItemHighlight, driven by isNewlyAddedProvider. A newly
 * added reply reports CommentHighlightHandled through onUiEvent after 200 ms. Like, options and
 * GIF clicks are forwarded to onUiEvent as ThreadsUiEvent values.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.AvatarWithFlair
import com.talsalor.app.shared.ui.rememberItemHighlight
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

@Composable
internal fun ThreadsReplyItem(
    reply: ThreadsComment,
    avatarSize: Int,
    lineColor: Color,
    isNewlyAddedProvider: () -> Boolean,
    onUiEvent: (ThreadsUiEvent) -> Unit
) {
    val highlightColor by rememberItemHighlight(isNewlyAddedProvider())

    // The effect is keyed on the provider's current value, so it restarts whenever the flag flips.
    // If the flag turns false during the delay, the coroutine is cancelled and no handled event is
    // sent.
    LaunchedEffect(isNewlyAddedProvider()) {
        if (isNewlyAddedProvider()) {
            delay(200L)
            onUiEvent(ThreadsUiEvent.ThreadsCommentsUiEvent.CommentHighlightHandled)
        }
    }

    Row(
        modifier = Modifier.background(highlightColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AvatarConnectionLine(avatarSize, lineColor)

        AvatarWithFlair(
            url = reply.account.thumbnail,
            size = avatarSize.dp,
            avatarFlair = AllAccessFlairDefaults.chat(avatarSize.dp),
            isAllAccess = reply.account.isAllAccess
        )

        HorizontalSpacerDp(12)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ThreadsCommentAccountDetailsWidget(comment = reply)
            reply.body?.let { body ->
                Text(
                    text = body,
                    color = TalsalorTheme.fgDefault,
                    fontSize = 14.sp
                )
            }
            // The spacer sits inside this check, so replies without a GIF get no extra gap.
            if (reply.gif != null) {
                VerticalSpacerDp(8)
                ThreadsGifComponent(
                    gif = reply.gif,
                    onGifClick = {
                        onUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.GifClick(it))
                    }
                )
            }
            VerticalSpacerDp(8)
            // Replies show no reply button, so the reply callback does nothing. Like and more
            // clicks pass both the reply uuid and its parent's uuid.
            ThreadsCommentActionsWidget(
                comment = reply,
                showReply = false,
                onReplyClick = { _, _ -> },
                onLikeClick = { uuid, parentCommentUuid ->
                    onUiEvent(
                        ThreadsUiEvent.ThreadsRepliesUiEvent.LikeReplyClick(uuid, parentCommentUuid)
                    )
                },
                onMoreClick = { uuid, parentCommentUuid ->

                    onUiEvent(
                        ThreadsUiEvent.ThreadsRepliesUiEvent.ReplyOptionsClick(uuid, parentCommentUuid)
                    )
                }
            )
        }
    }
}

// Curved line joining the reply avatar to the parent comment above it.
@Composable
private fun AvatarConnectionLine(
    avatarSize: Int,
    lineColor: Color,
    gap: Int = 2
) {
    // The division is done on integers before converting to dp: an avatarSize of 32 with a gap of
    // 2 gives 17 dp, while 31 gives 16 dp.
    val avatarRadius = ((avatarSize + gap) / 2).dp
    // The canvas is shifted left by half of gap plus radius and down by one radius. With a 17 dp
    // radius and a gap of 2, that is x = -9.5 dp and y = 17 dp.
    Canvas(
        modifier = Modifier.offset(x = -((gap.dp + avatarRadius) / 2), y = avatarRadius)
    ) {
        drawPath(
            path = Path().apply {
                // No moveTo comes first, so the curve starts at the canvas origin. It bends toward
                // a control point one radius to the left and ends one radius left and one radius
                // up.
                quadraticBezierTo(
                    -avatarRadius.toPx(),
                    0.dp.toPx(),
                    -avatarRadius.toPx(),
                    -avatarRadius.toPx()
                )
            },
            color = lineColor,
            style = Stroke(width = 2.dp.toPx())
        )
    }
}
