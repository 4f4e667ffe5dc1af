/*
 * Notification that a reply was liked, carrying the reply's id along with thread and general
 * notification details.
 */
package com.talsalor.app.notifications.model.business

data class LikedReplyNotification(
    val replyUuid: String,
    override val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo
) : ThreadsNotification(threadsNotificationInfo, info)
