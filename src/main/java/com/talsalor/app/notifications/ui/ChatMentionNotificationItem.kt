/*
 * Shows a chat-mention notification by passing its fields to the shared NotificationMessageItem
 * with a mention badge on a blue background. A preview function wraps a Surface in the app theme.
 */
package com.talsalor.app.notifications.ui

import java.util.concurrent.TimeUnit
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.ChatMentionNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50

@Composable
fun ChatMentionNotificationItem(
    notification: ChatMentionNotification
) {
    // If stationName is null, the title uses the generic station string instead. The timestamp is
    // read as milliseconds when building the relative time. Unread notifications are drawn
    // highlighted.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(
            id = R.string.notifications_mentioned_chat,
            notification.stationName ?: stringResource(id = R.string.notifications_station)
        ),
        message = notification.message,
        mentions = notification.mentions,
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        avatarBadgeIcon = R.drawable.ic_mention_20,
        avatarBadgeBackgroundColor = blue50,
        highlighted = !notification.info.isRead
    )
}

@Composable
@Preview
fun PreviewMentionedInChatNotificationItem() {
    TalsalorMaterialTheme {
        Surface {

        }
    }
}
