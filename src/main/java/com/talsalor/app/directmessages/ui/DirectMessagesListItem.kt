/*
 * Renders one row of a direct message list: the account's avatar, a header with the account name
 * and the last message's relative time, a two-line preview of the last message's text, and a
 * divider below. A tap on the row sends the conversation id and account name to the caller as a
 * DirectMessageConversationInfo. A tap on the avatar sends only the account id. The background
 * shows whether the conversation has unread messages. Two previews draw the row with
 * myConversationMock inside TalsalorMaterialTheme.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.directmessages.model.DirectMessageConversation
import com.talsalor.app.directmessages.route.DirectMessageConversationInfo
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun DirectMessagesListItem(
    conversation: DirectMessageConversation,
    onDirectMessageListItemClick: (DirectMessageConversationInfo) -> Unit,
    onAvatarClick: (Long) -> Unit
) {
    // A missing last message or a null text both become an empty string, so the preview Text still
    // gets a value.
    val lastMessage = conversation.lastMessage?.text ?: ""
    val account = conversation.account

    // Padding is applied only at the top and start, so spacing on the other sides comes from the
    // spacer after the timestamp and the divider's top padding.
    Row(
        modifier =
            Modifier
                .clickable(
                    onClick = {
                        onDirectMessageListItemClick(
                            DirectMessageConversationInfo(
                                conversationId = conversation.id,
                                recipientName = conversation.account.name
                            )
                        )
                    }
                )
                .background(
                    if (conversation.unreadMessages) {
                        // bgSubtle is used when unreadMessages is true and bgInset otherwise; the
                        // colour is the only unread cue in this row.
                        TalsalorTheme.bgSubtle
                    } else {
                        TalsalorTheme.bgInset
                    }
                )
                .padding(
                    top = 16.dp, start = 16.dp, bottom = 0.dp, end = 0.dp
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The thumbnail url may be null when the account has no imageThumbnail; the avatar's own
        // onClick reports account.id, not the conversation.
        Avatar(
            url = account.imageThumbnail?.url,
            size = 64.dp,
            onClick = { onAvatarClick(account.id) }

        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the name all width left over by the timestamp and spacer, which
                // pushes the timestamp to the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = account.name,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold
                )

                // The timestamp is formatted only when a last message exists; otherwise an empty
                // string keeps the header layout unchanged.
                val timestamp = conversation
                    .lastMessage
                    ?.timestamp
                    ?.let { toRelativeTimestamp(it) }
                    ?: ""
                Text(
                    text = timestamp,
                    style = MaterialTheme.typography.bodySmall,
                    color = TalsalorTheme.fgMuted,
                )

                // The row has no end padding, so this spacer keeps the timestamp 16dp from the
                // right edge.
                Spacer(modifier = Modifier.width(16.dp))
            }

            // With minLines and maxLines both 2, every row has the same text height: an empty or
            // one-line message still takes two lines, and longer text is cut with an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = lastMessage,
                style = MaterialTheme.typography.bodyMedium,
                color = TalsalorTheme.fgMuted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )

            // The top padding gives 16dp between the preview text and the divider, which also
            // stands in for the missing bottom padding.
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                thickness = 1.dp
            )
        }
    }
}

@Composable
@Preview(backgroundColor = 0xffffff, showBackground = true)
fun PreviewDirectMessageItem() {
    TalsalorMaterialTheme {
        // The third argument is passed by position and fills onAvatarClick.
        DirectMessagesListItem(
            conversation = myConversationMock,
            onDirectMessageListItemClick = {},
            {}
        )
    }
}

@Composable
@Preview(backgroundColor = 0xffffff, showBackground = true)
fun PreviewDirectMessageItem2Line() {
    TalsalorMaterialTheme {
        // It passes the same mock conversation as the first preview.
        DirectMessagesListItem(
            conversation = myConversationMock,
            onDirectMessageListItemClick = {},
            {}
        )
    }
}
