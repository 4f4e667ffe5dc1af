/*
 * Wraps the list of settings read from the JSON push_notification_setting array.
 */
package com.talsalor.app.push_notification.model.response

import com.squareup.moshi.Json

data class PushNotificationSettingsResponse(
    @Json(name = "push_notification_setting")
    val pushNotifications: List<PushNotificationSettingResponse>
)
