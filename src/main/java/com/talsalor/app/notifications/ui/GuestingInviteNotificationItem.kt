package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.GuestingInviteNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.NotificationType
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Of the items here, only this one passes the station status. It sits beside a microphone badge
 * tinted blue50, and the new-dot shows while the notification is unread.
 */
@Composable
fun GuestingInviteNotificationItem(notification: GuestingInviteNotification) {
    NotificationMessageItem(
        title = notification.info.accountName,
        action = stringResource(id = R.string.notifications_invited),
        status = notification.stationStatus,
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        avatarUrl = notification.info.avatarUrl,
        avatarIcon = R.drawable.ic_microphone_fill_20,
        iconTint = blue50,
        showNewDot = !notification.info.isRead,
    )
}

/**
 * A null avatarUrl covers accounts that have no avatar image. The unread flag keeps the new-dot
 * visible.
 */
@Preview
@Composable
fun PreviewGuestingInviteNotificationItem() {
    TalsalorMaterialTheme {
        GuestingInviteNotificationItem(notification = GuestingInviteNotification(
            info = NotificationInfo(
                id = "id",
                timestamp = DateTime(2023, 11, 5, 10, 30, 0, DateTimeZone.UTC).millis,
                isRead = false,
                type = NotificationType.GUESTING_INVITE,
                accountId = "1234",
                accountName = "test.user",
                accountSlug = "slug",
                avatarUrl = null
            )
        ))
    }
}
