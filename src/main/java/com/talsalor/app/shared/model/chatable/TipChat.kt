/*
 * A chat entry that carries a tip string and an integer amount alongside the usual chat fields.
 * Its copy methods change only the time or the id.
 */
package com.talsalor.app.shared.model.chatable

import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.station.chat.ChatText
import java.util.Date

data class TipChat(
    val tip: String,
    val amount: Int,
    override val id: ChatId,
    override val stationId: Station.Id,
    override val text: ChatText,
    override val time: Date,
    override val user: User?,
    override val mentions: List<Mention>,
    override val isLocal: Boolean = false,
) : Chat {

    /**
     * Keeps the tip and amount and stamps the copy with the current time.
     */
    override fun copyToNow(): TipChat {
        return copy(time = Date())
    }

    override fun copyWithNewId(newChatId: ChatId): TipChat {
        return copy(id = newChatId)
    }

}
