/*
 * Renders a reply notification by passing a NewReplyNotification's info and
 * threadsNotificationInfo to NotificationMessageItem, the same way new posts are rendered. Only
 * the chat bubble icon and the blue50 badge color differ.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.NewReplyNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50

@Composable
fun NewReplyNotificationItem(notification: NewReplyNotification) {
  // replyUuid is not read here. The item shows only the account, the thread text, the relative
  // time, the avatar and the unread flag, which is the negation of isRead.
  NotificationMessageItem(
    notification.info.accountName,
    notification.threadsNotificationInfo.title,
    notification.threadsNotificationInfo.message,
    toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
    notification.info.avatarUrl,
    R.drawable.ic_chat_bubble_fill_20,
    blue50,
    !notification.info.isRead,
  )
}

@Preview("Talsalor")
@Composable
private fun PreviewNewReplyNotificationItemSingleLine() =
  TalsalorMaterialTheme {
    NewReplyNotificationItem(
      NewReplyNotification(
        replyUuid = "",
        threadsNotificationInfo = mockThreadsNotificationInfo(title = "yo what's up", message = "My username is Robin"),
        info = mockNotificationInfo(),
      ),
    )
  }
