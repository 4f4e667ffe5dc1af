/*
 * Routes one Notification to the composable for its concrete type and passes the same object on,
 * smart-cast to that subtype. Each item composable owns the layout for its type, so this function
 * adds no layout, state or side effects of its own.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.runtime.Composable

import com.talsalor.app.notifications.model.business.ChatMentionNotification
import com.talsalor.app.notifications.model.business.FollowedNotification
import com.talsalor.app.notifications.model.business.GuestedPreviouslyNotification
import com.talsalor.app.notifications.model.business.GuestingInviteNotification
import com.talsalor.app.notifications.model.business.GuestingNowNotification
import com.talsalor.app.notifications.model.business.JoinedStationNotification
import com.talsalor.app.notifications.model.business.LeaderboardNotification
import com.talsalor.app.notifications.model.business.LikedCommentNotification
import com.talsalor.app.notifications.model.business.LikedPostNotification
import com.talsalor.app.notifications.model.business.LikedReplyNotification
import com.talsalor.app.notifications.model.business.NewCommentNotification
import com.talsalor.app.notifications.model.business.NewPostNotification
import com.talsalor.app.notifications.model.business.NewReplyNotification
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.StationChatNotification
import com.talsalor.app.notifications.model.business.StationOffAirNotification
import com.talsalor.app.notifications.model.business.StationOnAirNotification
import com.talsalor.app.notifications.model.business.VoiceNoteNotification

/**
 * Output depends only on the notification argument, since nothing here is remembered across
 * recompositions.
 */
@Composable
fun NotificationListItem(
    notification: Notification
) {
    // Branches are tested from top to bottom and the first matching is check wins, so a class that
    // extends another listed class must appear above it to reach its own item. There is no else
    // branch, so a subtype that is not listed draws nothing. If Notification is a sealed type, the
    // compiler instead rejects the missing branch. Either way, a new subtype needs an entry here.
    // Each branch is a single call used as a statement, so the when yields no value.
    when (notification) {
        is ChatMentionNotification -> ChatMentionNotificationItem(
            notification = notification
        )

        is FollowedNotification -> FollowedNotificationItem(
            notification = notification
        )

        is GuestingNowNotification -> GuestingNowNotificationItem(
            notification = notification
        )

        is GuestedPreviouslyNotification -> GuestedPreviouslyNotificationItem(notification)
        is GuestingInviteNotification -> GuestingInviteNotificationItem(
            notification
        )

        is JoinedStationNotification -> JoinedStationNotificationItem(
            notification
        )

        is LeaderboardNotification -> LeaderboardNotificationItem(
            notification
        )

        is StationChatNotification -> StationChatNotificationItem(
            notification
        )

        is StationOnAirNotification -> StationOnAirNotificationItem(
            notification = notification
        )

        is StationOffAirNotification -> StationOffAirNotificationItem(
            notification = notification
        )

        is NewPostNotification -> NewPostNotificationItem(notification)
        is NewCommentNotification -> NewCommentNotificationItem(notification)
        is NewReplyNotification -> NewReplyNotificationItem(notification)
        is LikedPostNotification -> LikedPostNotificationItem(notification)
        is LikedCommentNotification -> LikedCommentNotificationItem(notification)
        is LikedReplyNotification -> LikedReplyNotificationItem(notification)
        is VoiceNoteNotification -> VoiceNoteNotificationItem(notification)
    }
}
