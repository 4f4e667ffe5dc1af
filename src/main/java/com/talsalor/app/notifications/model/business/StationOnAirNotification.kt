/*
 * Carries a station's status string alongside the shared notification info.
 */
package com.talsalor.app.notifications.model.business

data class StationOnAirNotification(
    val stationStatus: String,
    override val info: NotificationInfo,
) : Notification(info)
