/*
 * Renders a guesting-now notification with the same dual-avatar content lambda as the
 * guested-previously item but a different title string. A preview shows it in the app theme with
 * mock info, an empty secondary URL and a sample station name.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.notifications.model.business.GuestingNowNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The timestamp is always the fixed just-now string, so info.timestamp is not read here, while
 * highlighting still follows info.isRead and is on when unread.
 */
@Composable
fun GuestingNowNotificationItem(notification: GuestingNowNotification) {
    // The action text is formatted with the station name of the notification.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(id = R.string.notifications_guesting, notification.stationName),
        timestamp = stringResource(id = R.string.notifications_just_now),
        highlighted = !notification.info.isRead
    ) {
        NotificationDualAvatars(
            primaryAvatarUrl = notification.info.avatarUrl,
            secondaryAvatarUrl = notification.secondaryAvatarUrl
        )
    }
}

@Preview
@Composable
fun PreviewGuestingNowNotificationItem() {
    TalsalorMaterialTheme {
        GuestingNowNotificationItem(notification = GuestingNowNotification(
            info = mockNotificationInfo(accountName = "test.user"),
            secondaryAvatarUrl = "",
            stationName = "Miles Davis",
        ))
    }
}
