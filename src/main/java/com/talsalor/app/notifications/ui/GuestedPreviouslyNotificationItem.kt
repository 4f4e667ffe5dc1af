package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.GuestedPreviouslyNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.NotificationType
import com.talsalor.app.theme.TalsalorMaterialTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.UTC

/**
 * Unlike the single-avatar items, no avatarUrl or avatarIcon is passed. The trailing content draws
 * both avatars instead.
 */
@Composable
fun GuestedPreviouslyNotificationItem(notification: GuestedPreviouslyNotification) {
    // The action text is formatted with the station name, so R.string.notifications_guested needs
    // exactly one placeholder to receive it.
    NotificationMessageItem(
        title = notification.info.accountName,
        action = stringResource(id = R.string.notifications_guested, notification.stationName),
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        showNewDot = !notification.info.isRead
    ) {
        NotificationDualAvatars(
            mainAvatar = notification.info.avatarUrl,
            secondaryAvatar = notification.secondaryAvatarUrl
        )
    }
}

/**
 * This preview is unread and has a station name, so the formatted action text and the new-dot both
 * render.
 */
@Preview
@Composable
fun PreviewGuestedPreviouslyNotificationItem() {
    TalsalorMaterialTheme {
        GuestedPreviouslyNotificationItem(notification = GuestedPreviouslyNotification(
            info = NotificationInfo(
                id = "id",
                timestamp = DateTime(2023, 11, 4, 12, 30, 0, UTC).millis,
                isRead = false,
                type = NotificationType.GUESTED_PREVIOUSLY,
                accountId = "1234",
                accountName = "test.user",
                accountSlug = "slug",
                avatarUrl = "https://avatar.example"
            ),
            secondaryAvatarUrl = "",
            stationName = "Miles Davis",
            stationId = "123",
            stationSlug = "milesslug",
        ))
    }
}
