/*
 * Notification of a new reply, holding the reply's id together with thread and general
 * notification details.
 */
package com.talsalor.app.notifications.model.business

data class NewReplyNotification(
    val replyUuid: String,
    override val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo
) : ThreadsNotification(threadsNotificationInfo, info)
