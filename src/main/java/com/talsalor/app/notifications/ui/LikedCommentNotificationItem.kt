/*
 * Renders a notification that someone liked the user's comment, mapping a LikedCommentNotification
 * onto the shared NotificationMessageItem row. The sender name, avatar, time and read state come
 * from info, while the headline and body text come from threadsNotificationInfo. The heart icon on
 * a red40 badge marks it as a like.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import java.util.concurrent.TimeUnit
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

@Composable
fun LikedCommentNotificationItem(notification: LikedCommentNotification) {
    // The timestamp goes to toRelativeTimestamp as milliseconds. highlighted is the negation of
    // isRead, so unread items stand out and read ones do not.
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
fun PreviewLikedCommentNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        // The item never reads commentUuid, so any value works in this preview.
        LikedCommentNotificationItem(
            notification = LikedCommentNotification(
                commentUuid = "2",
                info = mockNotificationInfo(accountName = "Trolley Feet"),
                threadsNotificationInfo = mockThreadsNotificationInfo(title = "Liked your comment on the song Give Me A Break by Big Thief", message = "A row of massive machines")
            )
        )
    }
}
