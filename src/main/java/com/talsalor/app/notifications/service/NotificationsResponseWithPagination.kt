/*
 * Gson model for one page of notifications together with the unread counts. Each part is converted
 * separately, by toModel and toModelUnreadCount.
 */
package com.talsalor.app.notifications.service

import com.google.gson.annotations.SerializedName
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.UnreadNotificationsCount
import com.talsalor.app.shared.response.PaginatedResponse

class NotificationsResponseWithPagination(
    @SerializedName("unread_counts")
    val unreadNotifications: UnreadNotificationsCountResponse,

    @SerializedName("notifications")
    val notification: PaginatedResponse<NotificationResponse>
) {
    /**
     * These properties have no SerializedName, so Gson reads the JSON keys "all" and "mentions"
     * straight from the property names.
     */
    data class UnreadNotificationsCountResponse(
        val all: Int,
        val mentions: Int
    )

    fun toModel(): List<Notification> {
        /**
         * Only the page's items are converted; null models are skipped.
         */
        return notification.items.mapNotNull { it.toModel() }
    }

    /**
     * Copies both counts unchanged into the app model.
     */
    fun toModelUnreadCount() = UnreadNotificationsCount(
        all = this.unreadNotifications.all,
        mentions = this.unreadNotifications.mentions
    )
}
