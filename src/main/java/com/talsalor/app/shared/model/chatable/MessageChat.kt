/*
 * A plain chat message, either received or built locally by the companion factory. Mention checks
 * look at both the explicit mention list and any user-mention features parsed into the text.
 */
package com.talsalor.app.shared.model.chatable

import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.station.chat.ChatText
import java.util.Date
import java.util.Random

data class MessageChat(
    override val id: ChatId,
    override val stationId: Station.Id,
    override val text: ChatText,
    override val time: Date,
    override val user: User?,
    override val mentions: List<Mention>,
    override val isLocal: Boolean = false,
) : Chat {

    companion object {

        /**
         * Marks the chat as local, gives it a random Long id and the current time, and wraps the
         * raw text in ChatText.
         */
        fun buildLocalChat(
            user: User,
            stationId: Station.Id,
            text: String,
            verifiedMentions: List<Mention>,
        ): MessageChat {
            return MessageChat(
                id = ChatId(Random().nextLong()),
                stationId = stationId,
                text = ChatText(text),
                time = Date(),
                user = user,
                mentions = verifiedMentions,
                isLocal = true
            )
        }

    }

    /**
     * True if the user's id appears in mentions or in any UserMention feature of the text. For
     * example, an empty mentions list with a text feature for that user still returns true.
     */
    fun mentionsUser(user: User): Boolean =
        this.mentions.any { it.id == user.id } ||
                text.features.any {
                    it is ChatText.Feature.UserMention && it.userId == user.id
                }

    /**
     * Keeps every field and replaces only the time with the moment of the call.
     */
    override fun copyToNow(): MessageChat {
        return copy(time = Date())
    }

    override fun copyWithNewId(newChatId: ChatId): MessageChat {
        return copy(id = newChatId)
    }

}
