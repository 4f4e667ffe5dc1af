package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.ChatMentionNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50

/**
 * Renders a chat mention with the mention icon in blue50. The mentions are passed as subtitle tags
 * on the message text.
 */
@Composable
fun ChatMentionNotificationItem(
    notification: ChatMentionNotification
) {
    NotificationMessageItem(
        accountName = notification.info.accountName,
        titleText = stringResource(
            id = R.string.notifications_mentioned_chat,
            notification.stationName ?: stringResource(id = R.string.notifications_station)
        ),
        subtitleText = notification.message,
        subtitleTags = notification.mentions,
        relativeTimestamp = notification.info.timestamp.toRelativeTimestamp(),
        avatarUrl = notification.info.avatarUrl,
        icon = R.drawable.ic_mention_20,
        iconColor = blue50,
        isFresh = !notification.info.isRead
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
