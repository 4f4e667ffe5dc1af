/*
 * Draws one message row of a conversation, choosing the header, bottom spacing and avatar display
 * from the message's group flags before handing the drawing to DirectMessageItem. A tap anywhere
 * on the row reports the author's accountId, and a long press passes on the whole message.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem

@Composable
fun DirectMessageConversationItem(
    message: DirectMessageConversationUIItem,
    selected: Boolean,
    onAvatarClick: (accountId: Long) -> Unit,
    onLongClick: (DirectMessageConversationUIItem) -> Unit = {},
    header: @Composable () -> Unit = {}
) {
    // Adds 8dp below the last message of a group to space it from the next group; every other
    // message gets no extra padding.
    val endingGroupPadding = if (message.isEndingGroup) {
        8.dp
    } else {
        0.dp
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (message.isStartingTimeGroup) {
            header()
        }

        val modifier = Modifier
            .combinedClickable(
                onClick = { onAvatarClick(message.accountId) },
                onLongClick = { onLongClick(message) }
            )
            .padding(bottom = endingGroupPadding)
            .fillMaxWidth()

        // True only for a group's last message that is not also its first. A one-message group,
        // with both flags set, gets false here, though showAvatar is still true for it.
        val showAvatarAndUsername = !message.isStartingGroup && message.isEndingGroup
        DirectMessageItem(
            message = message,
            modifier = modifier,
            isOwnMessage = selected,
            onAccountClick = onAvatarClick,
            showAvatar = message.isStartingGroup,
            isFirstInGroup = message.isStartingGroup,
            isLastInGroup = showAvatarAndUsername,
        )
    }
}
