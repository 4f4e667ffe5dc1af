/*
 * Turns a mention payload into a station notification. The optional "text" field is parsed by
 * ChatTextBuilder, and whether that parse exists decides which of two description strings is
 * shown: one with only the station name, or one with the station name and the mention text.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.shared.network.JsonUtil
import com.talsalor.app.station.chat.usecase.ChatTextBuilder

class AccountMentionedNotification(
    fields: NotificationBaseFields,
    station: DiscoveryStation,
    data: JsonObject,
) : StationBasedNotification(fields, station) {

    companion object {
        const val TYPE = "account_mentioned"
    }

    /**
     * Null when optString gives null, since let then skips the build. It is declared before
     * description, so it is already initialized when description reads it.
     */
    private val mentionChatText = data.optString("text")?.let(ChatTextBuilder::build)
    /**
     * Empty string when no text was parsed.
     */
    val mentionText = mentionChatText?.baseText ?: ""

    override val iconRes: Int = R.drawable.ic_notification_account_mentioned

    override val description = if (mentionChatText == null) {
        Description.Resource(R.string.notifications_account_mentioned_on, station.name)
    } else {
        Description.Resource(
            R.string.notifications_account_mentioned_on_with_text,
            station.name,
            mentionText,
        )
    }
}
