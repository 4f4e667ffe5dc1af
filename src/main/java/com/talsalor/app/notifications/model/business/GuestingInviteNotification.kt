/*
 * Adds only a station status string to the NotificationInfo passed to Notification.
 */
package com.talsalor.app.notifications.model.business

data class GuestingInviteNotification(
    val stationStatus: String,
    override val info: NotificationInfo
) : Notification(info)
