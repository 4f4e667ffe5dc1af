package com.talsalor.app.notifications.ui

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

/**
 * Comment notification. The reply icon and blue50 tint set it apart from the heart-and-red like
 * items, which share every other argument.
 */
@Composable
fun NewCommentNotificationItem(notification: NewCommentNotification) {
    // isUnread inverts info.isRead, so a notification already read is passed isUnread = false.
    NotificationMessageItem(
        title = notification.info.accountName,
        subtitle = notification.threadsNotificationInfo.title,
        timestamp = notification.info.timestamp.toRelativeTimestamp(),
        imageUrl = notification.info.avatarUrl,
        subMessage = notification.threadsNotificationInfo.message,
        secondaryIconRes = R.drawable.ic_reply_20,
        secondaryIconColor = blue50,
        isUnread = !notification.info.isRead
    )
}

/**
 * Unlike the other previews, this one sets isRead to true, so it renders the read state of a row.
 */
@Preview
@Composable
fun PreviewNewCommentNotificationItemSingleLine() {
    TalsalorMaterialTheme {
        NewCommentNotificationItem(
            notification = NewCommentNotification(
                info = NotificationInfo(
                    id = "1",
                    accountName = "Crazy Party Dude",
                    avatarUrl = "",
                    timestamp = Clock.System.now() - 7.minutes,
                    isRead = true
                ),
                threadsNotificationInfo = ThreadsNotificationInfo(
                    id = "2",
                    title = "Commented on a post in Crazy Party Dude's live session",
                    message = "I hope I get a shout out!"
                )
            )
        )
    }
}
