/*
 * A received push message; getActionIntent reads its action and data to pick a screen.
 */
package com.talsalor.app.notifications.model

data class PushNotification(
    val type: String,
    val action: String?,
    val title: String?,
    val text: String,
    val data: Map<String, String>
)
