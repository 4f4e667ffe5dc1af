/*
 * Sealed, so its subtypes must stay in this package and module.
 */
package com.talsalor.app.notifications.model.business

sealed class ThreadsNotification(
    open val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo,
) : Notification(info)
