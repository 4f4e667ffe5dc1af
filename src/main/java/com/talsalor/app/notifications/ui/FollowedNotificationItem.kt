/*
 * Renders a notification that an account followed the user by mapping a FollowedNotification onto
 * the shared NotificationMessageItem row, with a fixed title and a badge drawn over a single
 * avatar. A preview composable wraps it in the app theme with mock info so the design tools can
 * show it.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.FollowedNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC

@Composable
fun FollowedNotificationItem(notification: FollowedNotification) {
    // The stored timestamp is read as milliseconds before it becomes relative text, and the row is
    // highlighted only while the notification is unread.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(id = R.string.notifications_followed),
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        avatarBadgeIcon = R.drawable.ic_add_20,
        highlighted = !notification.info.isRead,
        avatarBadgeBackgroundColor = TalsalorTheme.bgAccentEmphasis
    )
}

@Preview
@Composable
fun PreviewFollowedNotificationItem() {
    TalsalorMaterialTheme {
        FollowedNotificationItem(notification = FollowedNotification(
            info = mockNotificationInfo(accountName = "test.user")
        ))
    }
}
