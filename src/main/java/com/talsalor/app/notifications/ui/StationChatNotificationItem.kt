/*
 * Renders a station chat notification through the shared NotificationMessageItem row. It maps the
 * notification's info, message and mentions onto that row, with a fixed "commented" title and a
 * mention badge on a blue background. The two previews wrap the item in the app theme and build
 * their data with mockNotificationInfo.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.chat.model.Mention
import kotlinx.collections.immutable.persistentMapOf
import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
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

@Composable
fun StationChatNotificationItem(
    notification: StationChatNotification
) {
    // The stored timestamp is passed as milliseconds for the relative-time label. highlighted is
    // the negation of isRead, so isRead = false gives a highlighted row and isRead = true gives a
    // plain one.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(
            R.string.notifications_commented
        ),
        message = notification.message,
        mentions = notification.mentions,
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        avatarBadgeIcon = R.drawable.ic_mention_20,
        avatarBadgeBackgroundColor = blue50,
        highlighted = notification.info.isRead.not()
    )
}

/**
 * Shows a read notification with an empty mention map, so the row is plain, unhighlighted and has
 * no styled names.
 */
@Preview
@Composable
fun PreviewStationChatNotificationItem() {
    TalsalorMaterialTheme {
        StationChatNotificationItem(
            notification = StationChatNotification(
                info = mockNotificationInfo(accountName = "Sample Listener", isRead = true),
                message = "Initial text --rest of sentence.",
                mentions = persistentMapOf()
            )
        )
    }
}

/**
 * Unread state, so the highlighted row and the mention styling are both exercised.
 */
@Preview
@Composable
fun PreviewStationChatNotificationItemWithMention() {
    TalsalorMaterialTheme {
        // isRead is left to mockNotificationInfo's default here, whereas the first preview sets it
        // to true explicitly.
        StationChatNotificationItem(
            notification = StationChatNotification(
                info = mockNotificationInfo(accountName = "Sample Listener"),
                // The mention's map key equals the name written after @ in the message.
                message = "Initial text @sampleuser --rest of sentence.",
                mentions = persistentMapOf("sampleuser" to Mention(accountId = -1L, accountName = "sampleuser"))
            )
        )
    }
}
