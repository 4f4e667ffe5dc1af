/*
 * Moshi model for an unpaginated list of notifications, where the list may be null.
 */
package com.talsalor.app.notifications.model.response

import com.squareup.moshi.Json

data class NotificationsResponse(
    @Json(name = "notifications") val notificationsList: List<NotificationResponse>?
)
