/*
 * Renders a new-post notification as a row by mapping a NewPostNotification onto
 * NotificationMessageItem. The account name, avatar and read flag come from its info, and the
 * title and message come from threadsNotificationInfo. The threads icon and the accent emphasis
 * color are fixed for this notification type. Three previews wrap the item in
 * TalsalorMaterialTheme and feed it mock data, varying the read state and the message length.
 */
package com.talsalor.app.notifications.ui

import com.talsalor.app.notifications.mock.mockNotificationInfo
import com.talsalor.app.notifications.mock.mockThreadsNotificationInfo
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.toRelativeTimestamp
import com.talsalor.app.notifications.model.business.NewPostNotification
import com.talsalor.app.notifications.model.business.NotificationInfo
import com.talsalor.app.notifications.model.business.ThreadsNotificationInfo
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun NewPostNotificationItem(notification: NewPostNotification) {
  // The arguments are positional, so their order must match NotificationMessageItem's parameters.
  // The last one is the unread flag, which is the negation of isRead. The timestamp is handed over
  // with MILLISECONDS so the helper reads info.timestamp as epoch milliseconds.
  NotificationMessageItem(
    notification.info.accountName,
    notification.threadsNotificationInfo.title,
    notification.threadsNotificationInfo.message,
    toRelativeTimestamp(notification.info.timestamp, TimeUnit.MILLISECONDS),
    notification.info.avatarUrl,
    R.drawable.ic_threads_20,
    TalsalorTheme.bgAccentEmphasis,
    !notification.info.isRead,
  )
}

@Preview("Single Line")
@Composable
private fun PreviewNewPostNotificationItemSingleLine() =
  TalsalorMaterialTheme {
    // Uses the long message and leaves isRead at the mock's default, so it differs from the next
    // preview only in read state.
    NewPostNotificationItem(
      NewPostNotification(
        threadsNotificationInfo = mockThreadsNotificationInfo(title = "Chillhop dunk lessons", message = "Learn step by step how to throw around filet-o-fish like Dunkwell does. And also how to roundhouse kick people like Kickford"),
        info = mockNotificationInfo(),
      ),
    )
  }

@Preview("Double Line")
@Composable
private fun PreviewNewPostNotificationItemDoubleLine() =
  TalsalorMaterialTheme {
    // Uses the same long text as the first preview but with isRead set to true, so the row is
    // drawn in its read state.
    NewPostNotificationItem(
      NewPostNotification(
        threadsNotificationInfo = mockThreadsNotificationInfo(title = "Chillhop dunk lessons", message = "Learn step by step how to throw around filet-o-fish like Dunkwell does. And also how to roundhouse kick people like Kickford"),
        info = mockNotificationInfo(isRead = true),
      ),
    )
  }

@Preview("Multi Line")
@Composable
private fun PreviewNewPostNotificationItemMultiLine() =
  TalsalorMaterialTheme {
    // Uses a short title and message with isRead set to true, showing how the row lays out with
    // little text.
    NewPostNotificationItem(
      NewPostNotification(
        threadsNotificationInfo = mockThreadsNotificationInfo(title = "Meet or exceed expectations", message = "Dunkers should strive for level tough blasting "),
        info = mockNotificationInfo(isRead = true),
      ),
    )
  }
