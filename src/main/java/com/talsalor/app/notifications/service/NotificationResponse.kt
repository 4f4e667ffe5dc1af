/*
 * Gson model of one notification from the API. toModel converts it into the app's Notification by
 * handing the base fields, station, type string and data object to Notification.build.
 */
package com.talsalor.app.notifications.service

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.shared.response.StationResponse
import com.talsalor.app.shared.response.UserResponse
import java.util.Date

data class NotificationResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("notification_type")
    val notificationType: String,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("data")
    val data: JsonElement,
    @SerializedName("source_account")
    val user: UserResponse,
    @SerializedName("station")
    val station: StationResponse?
) {
    /**
     * Returns whatever Notification.build returns, so the result may be null.
     */
    fun toModel(): Notification? {
        return Notification.build(
            fields = NotificationBaseFields(
                id = Notification.Id(id),
                date = Date(timestamp * 1000),
                isRead = read,
                user = user.toModel()
            ),
            station = station?.toDiscoveryStation(),
            type = notificationType,
            data = if (data.isJsonObject) data.asJsonObject else null
        )
    }
}
