/*
 * Renders a station on-air notification through NotificationMessageItem with the on-air title, the
 * station status as details and a broadcast badge on the live emphasis background. Unlike the
 * off-air item it derives no relative time from info.timestamp and is never highlighted, whatever
 * info.isRead holds.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.shared.ui.AppPreviews
import com.talsalor.app.notifications.mock.mockNotificationInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.notifications.model.business.StationOnAirNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun StationOnAirNotificationItem(notification: StationOnAirNotification) {
    NotificationMessageItem(
        accountName = notification.info.accountName,
        details = notification.stationStatus,
        title = stringResource(id = R.string.notifications_on_air),
        timestamp = "",
        avatarBadgeIcon = R.drawable.ic_broadcast_20,
        avatarBadgeBackgroundColor = TalsalorTheme.bgLiveEmphasis,
        avatarUrl = notification.info.avatarUrl,
        highlighted = false
    )
}

@AppPreviews
@Composable
fun PreviewStationOnAirNotificationItemOneLine() {
    // isRead is set here but has no visible effect, because highlighted is fixed to false.
    TalsalorMaterialTheme {
        StationOnAirNotificationItem(
            notification = StationOnAirNotification(
                info = mockNotificationInfo(isRead = true),
                stationStatus = "Great Trees"
            )
        )
    }
}
