/*
 * Posts a chat optimistically. A local MessageChat is built and broadcast first, then the request
 * goes to the server. If that request fails, the local copy is removed by the same id. On success
 * the response is logged to analytics, and the outcome is wrapped as an Operation. Verified
 * mentions count only when their "@handle" appears in the text, both for the local features and
 * for the ids sent; TextMentionsProcessor supplies the raw handles found in the text.
 */
package com.talsalor.app.station.chat.usecase

import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.player.pusher.observable.StationChatEvents
import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.chatable.ChatId
import com.talsalor.app.shared.model.chatable.MessageChat
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.station.chat.ChatText
import com.talsalor.app.station.chat.service.ChatRequest
import com.talsalor.app.station.chat.service.ChatResponse
import com.talsalor.app.station.chat.service.ChatService
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.random.Random
import okhttp3.internal.toImmutableList

class PostChat @Inject constructor(
    private val chatService: ChatService,
    private val chatPosted: StationChatEvents.ChatPosted,
    private val observeUser: ObserveUser,
    private val removeChat: StationChatEvents.ChatRemoved
) {

    fun post(station: Station, text: String, verifiedMentions: List<Mention>): Single<Operation<ChatResponse>> {
        // fromCallable defers the work to subscription, so every subscription builds a new local
        // chat and sends a new request.
        return Single.fromCallable { buildLocalChat(station.stationId, text, verifiedMentions) }
            .doOnSuccess { chatPosted.triggerLocalOnly(it) }
            .flatMap { chat ->
                chatService.createChat(station.stationId.value, buildChatRequest(text, verifiedMentions)).doOnError {
                    // Removing by the local chat's id reverses the optimistic insert made before
                    // the request.
                    removeChat.triggerLocalOnly(chat.id)
                }
            }
            .doAfterSuccess { logChat(it, station) }
            .toOperation()
    }

    private fun buildLocalChat(
        stationId: Station.Id,
        text: String,
        verified: List<Mention>
    ): MessageChat {
        return MessageChat(
            id = ChatId(Random.nextLong().absoluteValue.times(-1)),
            stationId = stationId,
            text = ChatText(
                baseText = text,
                features = verified.mapNotNull { user ->
                    val index = text.indexOf("@${user.handle}")
                    if (index != -1) {
                        ChatText.Feature.UserMention(
                            userId = user.id,
                            start = index,
                            end = index + 1 + user.handle.length
                        )
                    } else {
                        null
                    }
                }
            ),
            time = Date(),
            user = observeUser.get().user,
            mentions = verified.toImmutableList(),
            isLocal = true
        )
    }

    private fun buildChatRequest(text: String, verified: List<Mention>): ChatRequest {
        // These are the handles the regex finds in the text, whether or not they match a verified
        // mention.
        val mentions = TextMentionsProcessor.process(text)
        // Like the local copy, this requires the handle with its
        // "@" prefix.
        val verifiedIds = verified.filter { text.contains("@${it.handle}") }.map { it.id.value }
        return ChatRequest(
            text = text,
            unverifiedMentions = mentions,
            mentionIds = verifiedIds
        )
    }

    private fun logChat(response: ChatResponse, station: Station) {
        Analytics.log(
            screen = Screen.ActiveStation,
            event = Event.Chatted(
                chat = response.text ?: "",
                isHost = response.account?.toUser() == station.owner
            )
        )
    }
}
