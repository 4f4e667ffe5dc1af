/*
 * Adds a comment UUID, while thread details and NotificationInfo both go to ThreadsNotification.
 */
package com.talsalor.app.notifications.model.business

data class LikedCommentNotification(
    val commentUuid: String,
    override val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo
) : ThreadsNotification(threadsNotificationInfo, info)
