/*
 * Renders a joined-station notification as a single NotificationMessageItem row, with a headphones
 * badge on the bgEmphasis theme colour over the account avatar. A preview wraps it in the app
 * theme with mock info.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.JoinedStationNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC

@Composable
fun JoinedStationNotificationItem(notification: JoinedStationNotification) {
    // As in the other single-avatar items, the timestamp is read as milliseconds for the relative
    // text, and highlighted is the inverse of info.isRead.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(id = R.string.notifications_joined_station),
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        avatarBadgeIcon = R.drawable.ic_headphones_fill_20,
        highlighted = !notification.info.isRead,
        avatarBadgeBackgroundColor = TalsalorTheme.bgEmphasis
    )
}

@Preview
@Composable
fun PreviewJoinStationNotification() {
    TalsalorMaterialTheme {
        // isRead = true makes highlighted false, so this preview shows the row in its read,
        // unhighlighted form.
        JoinedStationNotificationItem(notification = JoinedStationNotification(
            info = mockNotificationInfo(accountName = "test.user", isRead = true)
        ))
    }
}
