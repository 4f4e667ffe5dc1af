/*
 * Holds chat message text, mentions keyed by string (empty unless given) and an optional station
 * name, passing its info up to Notification.
 */
package com.talsalor.app.notifications.model.business

import com.talsalor.app.chat.model.Mention
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class ChatMentionNotification(
    val message: String,
    val mentions: ImmutableMap<String, Mention> = persistentMapOf(),
    val stationName: String?,
    override val info: NotificationInfo
) : Notification(info)
