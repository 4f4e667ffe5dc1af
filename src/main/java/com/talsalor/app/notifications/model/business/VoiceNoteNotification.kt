/*
 * Ties a voice note message to the id of its channel.
 */
package com.talsalor.app.notifications.model.business

data class VoiceNoteNotification(
    val channelId: Long,
    val message: String,
    override val info: NotificationInfo,
) : Notification(info)
