/*
 * Describes the device and its FCM token as a Moshi request body, mapping each Kotlin property to
 * a snake_case JSON key.
 */
package com.talsalor.app.push_notification.model.request

import com.squareup.moshi.Json

/**
 * Every field is non-null, so each value must be supplied when the request is built.
 */
data class PushNotificationDeviceInfoRequest(
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "os_version")
    val osVersion: String,
    @Json(name = "os")
    val os: String,
    @Json(name = "screen_height")
    val screenHeight: Int,
    @Json(name = "screen_width")
    val screenWidth: Int,
    @Json(name = "model")
    val model: String,
    @Json(name = "manufacturer")
    val manufacturer: String,
    @Json(name = "device_unique_id")
    val deviceUniqueId: String,
    @Json(name = "fcm_token")
    val fcmToken: String
)
