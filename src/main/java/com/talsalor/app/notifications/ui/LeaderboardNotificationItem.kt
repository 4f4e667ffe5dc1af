package com.talsalor.app.notifications.ui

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

/**
 * Trending-station notice. Only the info fields reach the row, so every such notification shows
 * the same fixed subtitle string.
 */
@Composable
fun LeaderboardNotificationItem(notification: LeaderboardNotification) {
    // isUnread is the inverse of info.isRead, so a notification counts as unread until it is
    // marked read.
    NotificationMessageItem(
        title = notification.info.accountName,
        subtitle = stringResource(R.string.notifications_station_trending),
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        imageUrl = notification.info.avatarUrl,
        secondaryIconRes = R.drawable.ic_trending_up_24,
        isUnread = !notification.info.isRead,
        secondaryIconColor = TalsalorTheme.bgAccentEmphasis
    )
}

/**
 * The timestamp is taken from the current clock on each composition, so the preview always shows a
 * time seven minutes old.
 */
@Preview
@Composable
fun PreviewLeaderboardNotificationItem() {
    TalsalorMaterialTheme {
        LeaderboardNotificationItem(
            notification = LeaderboardNotification(
                info = NotificationInfo(
                    id = "1",
                    accountName = "Favorite Talsalor",
                    avatarUrl = "",
                    timestamp = Clock.System.now() - 7.minutes,
                    isRead = false
                ),
                stationId = -1L,
                leaderboard = emptyList()
            )
        )
    }
}
