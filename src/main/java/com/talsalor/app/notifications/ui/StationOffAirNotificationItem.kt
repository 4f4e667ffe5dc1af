package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.StationOffAirNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun StationOffAirNotificationItem(notification: StationOffAirNotification) {
    // The null check lets stationStatus be passed as non-null. When it is null, that argument is
    // left out so NotificationMessageItem falls back to its own default. Both branches share the
    // same message, icon and colour.
    if (notification.stationStatus != null) {
        NotificationMessageItem(
            accountName = notification.info.accountName,
            message = stringResource(id = R.string.notifications_hosted_show),
            stationStatus = notification.stationStatus,
            tag = notification.info.timestamp.toRelativeTimestamp(),
            profileImage = notification.info.avatarUrl,
            icon = R.drawable.ic_broadcast_20,
            backgroundColor = TalsalorTheme.bgEmphasis,
            isUnread = !notification.info.isRead
        )
    } else {
        // This branch omits only stationStatus, so any other argument change must be made in both
        // branches.
        NotificationMessageItem(
            accountName = notification.info.accountName,
            message = stringResource(id = R.string.notifications_hosted_show),
            tag = notification.info.timestamp.toRelativeTimestamp(),
            profileImage = notification.info.avatarUrl,
            icon = R.drawable.ic_broadcast_20,
            backgroundColor = TalsalorTheme.bgEmphasis,
            isUnread = !notification.info.isRead
        )
    }
}

@TalsalorThemePreviews
@Composable
fun PreviewStationOffAirNotificationItemOneLine() {
    TalsalorMaterialTheme {
        // isRead = true, so the preview shows the read state. Any field not given here takes its
        // default from NotificationInfoDto.
        StationOffAirNotificationItem(
            notification = StationOffAirNotification(
                info = NotificationInfoDto(
                    id = 0,
                    isRead = true,
                    type = NotificationType.SHOW_OFF_AIR.toString(),

                ),
                metadata = StationOffAirMetaDataDto(
                    stationId = 0,
                    stationName = "Great Trees",
                    stationSlug = ""
                )
            )
        )
    }
}
