/*
 * Carries app, OS, screen, hardware, device-id and FCM token fields as one request payload.
 */
package com.talsalor.app.auth.service

class DeviceInfoRequest(
    val appVersion: String,
    val osVersion: String,
    val os: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val model: String,
    val manufacturer: String,
    val deviceUniqueId: String,
    val fcmToken: String
)
