/*
 * Wraps an unpaginated list of notifications and converts them to models.
 */
package com.talsalor.app.notifications.service

import com.google.gson.annotations.SerializedName
import com.talsalor.app.notifications.model.Notification

class NotificationsResponse(
    @SerializedName("notifications")
    val notification: List<NotificationResponse>
) {
    fun toModel(): List<Notification> {
        // Entries whose toModel returns null are dropped, so the result can be shorter than the
        // response.
        return notification.mapNotNull { it.toModel() }
    }
}
