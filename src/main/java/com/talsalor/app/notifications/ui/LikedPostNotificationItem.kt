/*
 * Renders a liked-post notification through NotificationMessageItem, taking the account name,
 * avatar, timestamp and read state from info and the title and message from
 * threadsNotificationInfo. Its icon, red40 badge and field mapping match the liked-comment and
 * liked-reply items, so a visual change to likes has to be repeated in each of those files.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.LikedPostNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.red40
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

@Composable
fun LikedPostNotificationItem(notification: LikedPostNotification) {
    // toRelativeTimestamp gets the raw stored value with TimeUnit.MILLISECONDS, so a timestamp
    // kept in another unit would produce a wrong relative time. highlighted is true exactly when
    // isRead is false.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = notification.threadsNotificationInfo.title,
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        details = notification.threadsNotificationInfo.message,
        avatarBadgeIcon = R.drawable.ic_favorite_fill_20,
        avatarBadgeBackgroundColor = red40,
        highlighted = !notification.info.isRead
    )
}

@Preview
@Composable
fun PreviewLikedPostNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        LikedPostNotificationItem(
            notification = LikedPostNotification(
                info = mockNotificationInfo(accountName = "Talsalor Name"),
                threadsNotificationInfo = mockThreadsNotificationInfo(title = "Liked your comment on Talsalor name's live session", message = "It’s gone right now, but it’ll be up again ride or die, sour bots to your water. Drink, it’s good for you.")
            )
        )
    }
}
