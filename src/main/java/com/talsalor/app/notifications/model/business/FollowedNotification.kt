/*
 * Carries nothing beyond the NotificationInfo it hands to Notification.
 */
package com.talsalor.app.notifications.model.business

data class FollowedNotification(
    override val info: NotificationInfo
) : Notification(info)
