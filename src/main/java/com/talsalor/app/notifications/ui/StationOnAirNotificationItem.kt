package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.notifications.model.business.StationOnAirNotification
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun StationOnAirNotificationItem(notification: StationOnAirNotification) {
    // The tag is always empty and isUnread is always false, so info.isRead never shows here. Only
    // bgLiveEmphasis and the on-air string set this row apart from the off-air one.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        stationStatus = notification.stationStatus,
        message = stringResource(id = R.string.notifications_on_air),
        tag = "",
        icon = R.drawable.ic_broadcast_20,
        backgroundColor = TalsalorTheme.bgLiveEmphasis,
        profileImage = notification.info.avatarUrl,
        isUnread = false
    )
}

@TalsalorThemePreviews
@Composable
fun PreviewStationOnAirNotificationItemOneLine() {
    TalsalorMaterialTheme {
        // Setting isRead here has no effect on the result, because the item ignores it.
        StationOnAirNotificationItem(
            notification = StationOnAirNotification(
                info = NotificationInfoDto(
                    id = 0,
                    isRead = true,
                    type = NotificationType.SHOW_ON_AIR.toString(),

                    ),
                metadata = StationOnAirMetaDataDto(
                    stationId = 0,
                    stationName = "Great Trees",
                    stationSlug = ""
                )
            )
        )
    }
}
