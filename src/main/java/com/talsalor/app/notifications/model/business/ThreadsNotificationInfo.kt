/*
 * Groups the title, message, channel id and post uuid for thread notifications.
 */
package com.talsalor.app.notifications.model.business

data class ThreadsNotificationInfo(
    val title: String,
    val message: String,
    val channelId: Long,
    val postUuid: String,
)
