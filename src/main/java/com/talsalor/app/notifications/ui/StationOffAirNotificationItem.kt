/*
 * Renders a station off-air notification as a NotificationMessageItem, choosing one of two calls
 * depending on whether the notification carries a station status. Account name, avatar and read
 * state come from notification.info, and the timestamp is turned into relative text from
 * milliseconds. A broadcast badge on the emphasis background is shown in both cases.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.shared.ui.AppPreviews
import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.StationOffAirNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun StationOffAirNotificationItem(notification: StationOffAirNotification) {
    // When stationStatus is non-null it is passed as details; the else branch omits details so
    // NotificationMessageItem uses its own default, with every other argument kept identical.
    if (notification.stationStatus != null) {
        // Unread notifications are highlighted, since highlighted is the negation of info.isRead.
        NotificationMessageItem(
            accountName = notification.info.accountName,
            title = stringResource(id = R.string.notifications_hosted_show),
            details = notification.stationStatus,
            timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
            avatarUrl = notification.info.avatarUrl,
            avatarBadgeIcon = R.drawable.ic_broadcast_20,
            avatarBadgeBackgroundColor = TalsalorTheme.bgEmphasis,
            highlighted = !notification.info.isRead
        )
    } else {
        NotificationMessageItem(
            accountName = notification.info.accountName,
            title = stringResource(id = R.string.notifications_hosted_show),
            timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
            avatarUrl = notification.info.avatarUrl,
            avatarBadgeIcon = R.drawable.ic_broadcast_20,
            avatarBadgeBackgroundColor = TalsalorTheme.bgEmphasis,
            highlighted = !notification.info.isRead
        )
    }
}

/**
 * The preview gives a non-null stationStatus, so only the first branch is exercised.
 */
@AppPreviews
@Composable
fun PreviewStationOffAirNotificationItemOneLine() {
    TalsalorMaterialTheme {
        // isRead = true, so the preview shows the read state.
        StationOffAirNotificationItem(
            notification = StationOffAirNotification(
                info = mockNotificationInfo(isRead = true),
                stationStatus = "Great Trees"
            )
        )
    }
}
