/*
 * Passes its thread details and NotificationInfo straight to ThreadsNotification with nothing
 * added.
 */
package com.talsalor.app.notifications.model.business

data class LikedPostNotification(
    override val threadsNotificationInfo: ThreadsNotificationInfo,
    override val info: NotificationInfo
) : ThreadsNotification(threadsNotificationInfo, info)
