package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.JoinedStationNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.NotificationType
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC

/**
 * A join notification shows one avatar with a headphones badge tinted bgEmphasis. Its relative
 * label is computed from info.timestamp.
 */
@Composable
fun JoinedStationNotificationItem(notification: JoinedStationNotification) {
    NotificationMessageItem(
        title = notification.info.accountName,
        action = stringResource(id = R.string.notifications_joined_station),
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        avatarUrl = notification.info.avatarUrl,
        avatarIcon = R.drawable.ic_headphones_fill_20,
        showNewDot = !notification.info.isRead,
        iconTint = TalsalorTheme.bgEmphasis
    )
}

/**
 * This is the only preview with isRead = true, so it shows the item without the new-dot.
 */
@Preview
@Composable
fun PreviewJoinStationNotification() {
    TalsalorMaterialTheme {
        JoinedStationNotificationItem(notification = JoinedStationNotification(
            info = NotificationInfo(
                id = "id",
                timestamp = DateTime(2023, 11, 4, 12, 30, 0, UTC).millis,
                isRead = true,
                type = NotificationType.JOINED_STATION,
                accountId = "id",
                accountName = "test.user",
                accountSlug = "slug",
                avatarUrl = "https://avatar.example/"
            )
        ))
    }
}
