/*
 * Serializes setting changes as a string-to-integer map under the JSON key update.
 */
package com.talsalor.app.push_notification.model.request

import com.squareup.moshi.Json

class PushNotificationSettingsRequest(
    @Json(name = "update")
    val notificationSettings: Map<String, Int>,
)
