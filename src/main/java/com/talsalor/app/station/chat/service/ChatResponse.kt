/*
 * Turns a server chat record into either a MessageChat or a TipChat model. The chat text is built
 * from textWithXml, falling back to text and then an empty string. Asking that built text for a
 * tip feature decides which type is made. Both branches map id, station, time, user and mentions
 * the same way.
 */
package com.talsalor.app.station.chat.service

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.model.chatable.Chat
import com.talsalor.app.shared.model.chatable.ChatId
import com.talsalor.app.shared.model.chatable.MessageChat
import com.talsalor.app.shared.model.chatable.TipChat
import com.talsalor.app.shared.response.UserAccountResponse
import com.talsalor.app.station.chat.usecase.ChatTextBuilder
import java.util.Date

data class ChatResponse(
    val id: Long,
    val stationId: Long,
    val text: String? = null,
    val textWithXml: String? = null,
    @SerializedName("chat_time") val time: Long,
    val account: UserAccountResponse? = null,
    val mentions: List<MentionResponse>? = null
) {

    /**
     * A passed-in user takes priority over the one from account, and isLocal is copied through as
     * given.
     */
    fun toModel(
        user: User? = null,
        isLocal: Boolean = false
    ): Chat {
        val tipFeature =
            ChatTextBuilder.build(textWithXml ?: text.orEmpty()).getTipFeature()

        // time is in seconds, so it is multiplied by 1000 for Date's milliseconds, for example 90
        // becomes 90000. Mentions missing an id or handle are dropped, and a null list gives an
        // empty one.
        return if (tipFeature == null) {
            MessageChat(
                id = ChatId(id),
                stationId = Station.Id(stationId),
                text = ChatTextBuilder.build(textWithXml ?: text.orEmpty()),
                time = Date(time * 1000),
                user = user ?: account?.toUser(),
                mentions = mentions?.mapNotNull { it.toModel() }.orEmpty(),
                isLocal = isLocal
            )
        } else {
            // Besides the shared fields, a tip chat carries the tip feature's name and amount.
            TipChat(
                tip = tipFeature.name,
                amount = tipFeature.amount,
                id = ChatId(id),
                stationId = Station.Id(stationId),
                text = ChatTextBuilder.build(textWithXml ?: text.orEmpty()),
                time = Date(time * 1000),
                user = user ?: account?.toUser(),
                mentions = mentions?.mapNotNull { it.toModel() }.orEmpty(),
                isLocal = isLocal
            )
        }
    }
}
