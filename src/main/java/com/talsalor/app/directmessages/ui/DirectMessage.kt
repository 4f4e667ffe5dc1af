/*
 * Lays out one direct message as a row: either a 32 dp avatar followed by an 8 dp gap, or a blank
 * spacer of the same 40 dp, and then a text bubble. The bubble's colour, corner side and grouping
 * flags are passed through unchanged from the caller.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.shared.ui.Avatar

@Composable
fun DirectMessage(
    message: DirectMessageConversationUIItem,
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    showAvatar: Boolean,
    isFirstInGroup: Boolean,
    isLastInGroup: Boolean,
    bgColor: androidx.compose.ui.graphics.Color,
    onAccountClick: ((Long) -> Unit)?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.Top
    ) {
        if (showAvatar) {
            // The avatar overrides the row's top alignment with Alignment.Bottom, so it sits at
            // the row's lower edge while the bubble stays at the top; its onClick is null whenever
            // onAccountClick is null.
            Avatar(
                url = message.avatarUrl,
                modifier = Modifier.align(Alignment.Bottom),
                size = 32.dp,
                onClick = if (onAccountClick != null) {
                    { onAccountClick(message.accountId) }
                } else null
            )
            Spacer(modifier = Modifier.width(8.dp))
        } else {
            // Keep alignment consistent for grouped messages
            Spacer(modifier = Modifier.width(32.dp + 8.dp))
        }
        // The row's own Arrangement is reused as adaptiveCorner, so the bubble receives the side
        // the message is aligned to.
        TextBubble(
            text = message.text,
            color = bgColor,
            adaptiveCorner = horizontal,
            isGroupedAbove = isFirstInGroup,
            isGroupedBelow = isLastInGroup

        )
    }
}
