/*
 * Has no fields beyond the NotificationInfo it gives to Notification.
 */
package com.talsalor.app.notifications.model.business

data class LeaderboardNotification(
    override val info: NotificationInfo,
) : Notification(info)
