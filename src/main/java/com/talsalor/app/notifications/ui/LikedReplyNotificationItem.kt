package com.talsalor.app.notifications.ui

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

/**
 * Like notification on a reply. The subtitle is taken whole from threadsNotificationInfo.title, so
 * wording such as who was replied to is built before it reaches this item.
 */
@Composable
fun LikedReplyNotificationItem(notification: LikedReplyNotification) {
    // Same icon, tint and unread mapping as the other like items. isUnread is true while
    // info.isRead is false.
    NotificationMessageItem(
        title = notification.info.accountName,
        subtitle = notification.threadsNotificationInfo.title,
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        imageUrl = notification.info.avatarUrl,
        subMessage = notification.threadsNotificationInfo.message,
        secondaryIconRes = R.drawable.ic_favorite_fill_20,
        secondaryIconColor = red40,
        isUnread = !notification.info.isRead
    )
}

/**
 * The timestamp comes from the live clock, so each preview render shows a time seven minutes
 * before now.
 */
@Preview
@Composable
fun PreviewLikedReplyNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        LikedReplyNotificationItem(
            notification = LikedReplyNotification(
                info = NotificationInfo(
                    id = "1",
                    accountName = "Sample Listener",
                    avatarUrl = "",
                    timestamp = Clock.System.now() - 7.minutes,
                    isRead = false
                ),
                threadsNotificationInfo = ThreadsNotificationInfo(
                    id = "2",
                    title = "Liked your reply to SubGenius on Subpar Pollipops's live session",
                    message = "A row of massive machines"
                )
            )
        )
    }
}
