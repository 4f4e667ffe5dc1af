/*
 * Notification of a new post, holding only thread and general notification details.
 */
package com.talsalor.app.notifications.model.business

data class NewPostNotification(
    override val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo
) : ThreadsNotification(threadsNotificationInfo, info)
