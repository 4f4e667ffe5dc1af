/*
 * Renders a new-comment notification with NotificationMessageItem, set apart from the like items
 * by a reply icon on a blue50 badge. The name, avatar, timestamp and read state come from info,
 * and the title and message come from threadsNotificationInfo.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.NewCommentNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

@Composable
fun NewCommentNotificationItem(notification: NewCommentNotification) {
    // The stored timestamp is treated as milliseconds, and the highlight is the inverse of isRead.
    NotificationMessageItem(
        accountName = notification.info.accountName,
        title = notification.threadsNotificationInfo.title,
        timestamp = toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
        avatarUrl = notification.info.avatarUrl,
        details = notification.threadsNotificationInfo.message,
        avatarBadgeIcon = R.drawable.ic_reply_20,
        avatarBadgeBackgroundColor = blue50,
        highlighted = !notification.info.isRead
    )
}

@Preview
@Composable
fun PreviewNewCommentNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        NewCommentNotificationItem(
            notification = NewCommentNotification(
                commentUuid = "2",
                info = mockNotificationInfo(accountName = "Crazy Party Dude", isRead = true),
                threadsNotificationInfo = mockThreadsNotificationInfo(title = "Commented on a post in Crazy Party Dude's live session", message = "I hope I get a shout out!")
            )
        )
    }
}
