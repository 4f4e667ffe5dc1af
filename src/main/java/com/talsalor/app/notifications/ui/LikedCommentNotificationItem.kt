package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.LikedCommentNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.red40
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

/**
 * Like notification for a comment. The title is the liker's account name, while the subtitle and
 * subMessage come ready-made from the thread info.
 */
@Composable
fun LikedCommentNotificationItem(notification: LikedCommentNotification) {
    // The liked post and liked reply items pass the same heart icon and red40 tint. Keep them
    // matched when changing one.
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
 * Unread preview with a short message, covering the single-line message case.
 */
@Preview
@Composable
fun PreviewLikedCommentNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        LikedCommentNotificationItem(
            notification = LikedCommentNotification(
                info = NotificationInfo(
                    id = "1",
                    accountName = "Trolley Feet",
                    avatarUrl = "",
                    timestamp = Clock.System.now() - 7.minutes,
                    isRead = false
                ),
                threadsNotificationInfo = ThreadsNotificationInfo(
                    id = "2",
                    title = "Liked your comment on the song Give Me A Break by Big Thief",
                    message = "A row of massive machines",
                )
            )
        )
    }
}
