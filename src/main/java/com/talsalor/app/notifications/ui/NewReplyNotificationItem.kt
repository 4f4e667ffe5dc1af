package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.NewReplyNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.blue50

/**
 * Same row as a new-post item, but with the chat-bubble icon on a fixed blue50 badge instead of a
 * theme token.
 */
@Composable
fun NewReplyNotificationItem(notification: NewReplyNotification) {
  // The arguments are positional and follow the same order as the new-post row. Unread is shown
  // only while info.isRead is false.
  NotificationMessageItem(
    notification.info.accountName,
    notification.threadsNotificationInfo.title,
    notification.threadsNotificationInfo.message,
    notification.info.timestamp.toRelativeTimestamp(),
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
    // The details id comes from the tag of the same model passed as dbModel, so both halves
    // describe one notification.
    NewReplyNotificationItem(
      NewReplyNotification(
        dbModel = shThreadsNotificationDBModel,
        notificationInfo =
          NotificationInfo(
            id = notificationInfoDBModel.uuid,
            avatarUrl = xavierAvatarUrl,
            accountName = xavierAccountUri,
            timestampMillis = notificationInfoDBModel.timestampMillis,
            isRead = false,
          ),
        details =
          ThreadsNotificationInfo(
            title = "yo what's up",
            message = "My username is Robin",
            id = shThreadsNotificationDBModel.tag,
          ),
      ),
    )
  }
