/*
 * Holds one push setting parsed by Moshi: its header, key, boolean status and example text.
 */
package com.talsalor.app.push_notification.model.response

import com.squareup.moshi.Json

data class PushNotificationSettingResponse(
    @Json(name = "header")
    val header: String,
    @Json(name = "key")
    val key: String,
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "example")
    val example: String
)
