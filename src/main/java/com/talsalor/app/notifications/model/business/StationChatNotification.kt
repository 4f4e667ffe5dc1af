/*
 * Notification of a station chat message; mentions is keyed by String and defaults to an empty
 * immutable map, so callers without mentions can leave it out.
 */
package com.talsalor.app.notifications.model.business

import com.talsalor.app.chat.model.Mention

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class StationChatNotification(
    val message: String,
    val mentions: ImmutableMap<String, Mention> = persistentMapOf(),
    override val info: NotificationInfo
) : Notification(info)
