/*
 * Renders a leaderboard notification as a NotificationMessageItem row. The title is a fixed
 * localized string rather than text carried by the notification, and only the info block supplies
 * the account name, avatar, time and read state.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.LeaderboardNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

@Composable
fun LeaderboardNotificationItem(notification: LeaderboardNotification) {
    // No details line is passed, so the row shows only the title. The stored timestamp is read as
    // milliseconds for the relative label, and an unread notification (isRead false) turns
    // highlighted on.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = stringResource(R.string.notifications_station_trending),
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        avatarBadgeIcon = R.drawable.ic_trending_up_24,
        highlighted = !notification.info.isRead,
        avatarBadgeBackgroundColor = TalsalorTheme.bgAccentEmphasis
    )
}

@Preview
@Composable
fun PreviewLeaderboardNotificationItem() {
    TalsalorMaterialTheme {
        // The preview builds its notification from mock info, overriding only the account name.
        LeaderboardNotificationItem(
            notification = LeaderboardNotification(
                info = mockNotificationInfo(accountName = "Favorite Talsalor"),
            )
        )
    }
}
