package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.StationChatNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50

/**
 * Renders a station chat message with the shared message layout. It uses the "commented" caption
 * and a blue mention icon. The row is highlighted only while the notification is unread.
 */
@Composable
fun StationChatNotificationItem(
    notification: StationChatNotification
) {
    // The ISO-8601 timestamp string is turned into relative text when composed.
    NotificationMessageItem(
        author = notification.info.accountName,
        caption = stringResource(
            R.string.notifications_commented
        ),
        message = notification.message,
        mentions = notification.mentions,
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        authorAvatarUrl = notification.info.avatarUrl,
        captionIcon = R.drawable.ic_mention_20,
        captionIconTint = blue50,
        isHighlighted = notification.info.isRead.not()
    )
}

/**
 * Read state with no mention styling, so the row is not highlighted.
 */
@Preview
@Composable
fun PreviewStationChatNotificationItem() {
    TalsalorMaterialTheme {
        StationChatNotificationItem(
            notification = StationChatNotification(
                info = NotificationInfo(
                    accountName = "Sample Listener",
                    timestamp = "2021-07-01T00:00:00Z",
                    avatarUrl = null,
                    isRead = true
                ),
                message = buildAnnotatedString {
                    append("Initial text --rest of sentence.")
                },
                mentions = {}
            )
        )
    }
}

/**
 * Unread state, so the highlighted row and the bold mention builder are both exercised.
 */
@Preview
@Composable
fun PreviewStationChatNotificationItemWithMention() {
    TalsalorMaterialTheme {
        StationChatNotificationItem(
            notification = StationChatNotification(
                info = NotificationInfo(
                    accountName = "Sample Listener",
                    timestamp = "2021-07-01T00:00:00Z",
                    avatarUrl = null,
                    isRead = false
                ),
                message = buildAnnotatedString {
                    // The message contains the same words that the mentions builder appends in
                    // bold.
                    append("Initial text In Chat Mention --rest of sentence.")
                },
                mentions = {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("In Chat Mention")
                    }
                }
            )
        )
    }
}
