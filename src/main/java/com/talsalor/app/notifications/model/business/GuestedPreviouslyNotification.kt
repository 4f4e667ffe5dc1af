/*
 * Pairs a required station name and optional second avatar URL with NotificationInfo.
 */
package com.talsalor.app.notifications.model.business

data class GuestedPreviouslyNotification(
    val stationName: String,
    val secondaryAvatarUrl: String?,
    override val info: NotificationInfo
) : Notification(info)
