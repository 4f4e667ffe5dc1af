/*
 * Renders a guesting-invite notification as one NotificationMessageItem row. It adds the station
 * status as a details line under the invite title and puts a microphone badge on a blue50
 * background over the account avatar. A preview shows it in the app theme with mock info and
 * sample status text.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.GuestingInviteNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Composable
fun GuestingInviteNotificationItem(notification: GuestingInviteNotification) {
    // details receives stationStatus unchanged, the timestamp is treated as milliseconds, and the
    // row is highlighted while info.isRead is false.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(id = R.string.notifications_invited),
        details = notification.stationStatus,
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        avatarBadgeIcon = R.drawable.ic_microphone_fill_20,
        avatarBadgeBackgroundColor = blue50,
        highlighted = !notification.info.isRead,
    )
}

@Preview
@Composable
fun PreviewGuestingInviteNotificationItem() {
    TalsalorMaterialTheme {
        GuestingInviteNotificationItem(notification = GuestingInviteNotification(
            stationStatus = "We're talking about factories and automation.",
            info = mockNotificationInfo(accountName = "test.user")
        ))
    }
}
