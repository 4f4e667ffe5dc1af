/*
 * Notification that a station went off air; its status text may be null.
 */
package com.talsalor.app.notifications.model.business

data class StationOffAirNotification(val stationStatus: String?, override val info: NotificationInfo): Notification(info)
