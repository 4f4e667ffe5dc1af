/*
 * Carries only the NotificationInfo, which it also passes up to Notification.
 */
package com.talsalor.app.notifications.model.business

data class JoinedStationNotification(
    override val info: NotificationInfo,
): Notification(info)
