/*
 * Renders a notification that someone liked the user's reply, feeding a LikedReplyNotification
 * into NotificationMessageItem with the heart icon on a red40 badge. info supplies the sender, the
 * time and the read flag. threadsNotificationInfo supplies the title and the details text shown
 * beneath it.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.LikedReplyNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.red40
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

@Composable
fun LikedReplyNotificationItem(notification: LikedReplyNotification) {
    // An unread notification (isRead false) yields highlighted true. info.timestamp is interpreted
    // in milliseconds when the relative label is built.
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
fun PreviewLikedReplyNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        LikedReplyNotificationItem(
            notification = LikedReplyNotification(
                replyUuid = "2",
                info = mockNotificationInfo(accountName = "Sample Listener"),
                threadsNotificationInfo = mockThreadsNotificationInfo(title = "Liked your reply to SubGenius on Subpar Pollipops's live session", message = "A row of massive machines")
            )
        )
    }
}
