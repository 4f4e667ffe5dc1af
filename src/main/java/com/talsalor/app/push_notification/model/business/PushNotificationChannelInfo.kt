/*
 * Groups the channel id, display name, importance and priority values for one notification
 * channel.
 */
package com.talsalor.app.push_notification.model.business

data class PushNotificationChannelInfo(
    val notificationChannelId: String,
    val notificationChannelName: String,
    val notificationImportance: Int,
    val notificationPriority: Int,
)
