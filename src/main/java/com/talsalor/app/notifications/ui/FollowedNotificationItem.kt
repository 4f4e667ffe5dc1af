package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.FollowedNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.NotificationType
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC

/**
 * A follow notification shows one avatar with an add badge tinted in the accent emphasis colour.
 * The new-dot follows the read flag, so marking the notification read hides it.
 */
@Composable
fun FollowedNotificationItem(notification: FollowedNotification) {
    NotificationMessageItem(
        title = notification.info.accountName,
        action = stringResource(id = R.string.notifications_followed),
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        avatarUrl = notification.info.avatarUrl,
        avatarIcon = R.drawable.ic_add_20,
        showNewDot = !notification.info.isRead,
        iconTint = TalsalorTheme.bgAccentEmphasis
    )
}

/**
 * An unread notification makes the new-dot visible. A fixed UTC instant keeps the preview input
 * from depending on the current clock.
 */
@Preview
@Composable
fun PreviewFollowedNotificationItem() {
    TalsalorMaterialTheme {
        FollowedNotificationItem(notification = FollowedNotification(
            info = NotificationInfo(
                id = "id",
                timestamp = DateTime(2023, 11, 4, 12, 30, 0, UTC).millis,
                isRead = false,
                type = NotificationType.FOLLOWED,
                accountId = "1234",
                accountName = "test.user",
                accountSlug = "slug",
                avatarUrl = "https://avatar.example"
            )
        ))
    }
}
