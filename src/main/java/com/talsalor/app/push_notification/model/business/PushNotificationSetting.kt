/*
 * One push setting entry with its header, key, Boolean status and example text.
 */
package com.talsalor.app.push_notification.model.business

data class PushNotificationSetting(
    val header: String,
    val key: String,
    val status: Boolean,
    val example: String,
)
