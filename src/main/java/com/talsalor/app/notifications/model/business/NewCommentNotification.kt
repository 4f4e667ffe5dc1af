/*
 * Notification of a new comment, holding the comment's id together with thread and general
 * notification details.
 */
package com.talsalor.app.notifications.model.business

data class NewCommentNotification(
    val commentUuid: String,
    override val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo
) : ThreadsNotification(threadsNotificationInfo, info)
