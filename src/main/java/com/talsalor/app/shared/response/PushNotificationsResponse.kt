/*
 * Unwraps the list of push notification settings and converts each entry to a NotificationSetting,
 * keeping the order the server sent.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.NotificationSetting

data class PushNotificationsResponse(
    @SerializedName("push_notification_setting")
    val pushNotifications: List<SettingResponse>,
) {
    fun toModel(): List<NotificationSetting> = pushNotifications.map(SettingResponse::toModel)

    data class SettingResponse(
        val header: String,
        val key: String,
        val status: Boolean,
        val example: String,
    ) {
        // Passes the four fields through unchanged, in constructor order.
        fun toModel() = NotificationSetting(header, key, status, example)
    }
}
