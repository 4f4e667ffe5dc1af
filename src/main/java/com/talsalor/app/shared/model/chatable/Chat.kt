/*
 * Defines the common fields of a user chat entry in a station, including its text, author,
 * mentions and whether it was created locally. Implementations such as MessageChat and TipChat
 * return copies that get a new id or the current time.
 */
package com.talsalor.app.shared.model.chatable

import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.station.chat.ChatText
import java.util.Date

sealed interface Chat : Chatable {
    val id: ChatId
    val stationId: Station.Id
    val text: ChatText
    override val time: Date
    val user: User?
    val mentions: List<Mention>
    val isLocal: Boolean

    /**
     * Built from the string form of id.value, so two chats with the same id share a uniqueId.
     */
    override val uniqueId: String
        get() = id.value.toString()

    fun copyWithNewId(newChatId: ChatId): Chat

    fun copyToNow(): Chat

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
