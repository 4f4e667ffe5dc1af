/*
 * Turns chat-channel messages into chat model values: a posted chat, a batch of chats, a removed
 * chat id or a chat status change. Every subclass is built with ChannelStore.Chats, so all four
 * share one channel store. They differ only in the event name, the target KType and how
 * observeRemoteData parses message.data. ChatPosted, ChatRemoved and ChatStatusUpdated parse JSON
 * with Gson directly, while BatchedChatsPosted reads the payload through GUnZipper before
 * converting it to the model.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.model.BatchedChats
import com.talsalor.app.shared.model.chatable.Chat
import com.talsalor.app.shared.model.chatable.ChatId
import com.talsalor.app.shared.response.ChatStatus
import com.talsalor.app.shared.response.GUnZipper
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.station.chat.service.BatchedChatsResponse
import com.talsalor.app.station.chat.service.ChatWrapperResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Event names handed to the Events base, one for each subclass below.
 */
private const val chat = "chat"
private const val chats = "chats"
private const val chatRemoved = "chat_removed"
private const val chatStatusUpdated = "chatStatus"

sealed class StationChatEvents<T : Any>(
    channelStore: ChannelStore,
    gson: Gson,
    name: String,
    type: KType
) : StationEvents<T>(channelStore, gson, name, type) {

    @Singleton
    class ChatPosted @Inject constructor(
        channelStore: ChannelStore.Chats,
        gson: Gson
    ) : StationChatEvents<Chat>(
        channelStore,
        gson,
        name = chat,
        type = typeOf<Chat>()
    ) {
        override fun observeRemoteData(): Observable<Chat> {
            // The payload is a wrapper whose chat field is converted with toModel, and the
            // explicit Chat type argument fixes the emitted type.
            return observeChannelEvents().map<Chat> { message ->
                gson.fromJson(message.data, ChatWrapperResponse::class.java).chat.toModel()
            }
        }
    }

    @Singleton
    class BatchedChatsPosted @Inject constructor(
        channelStore: ChannelStore.Chats,
        gson: Gson,
        private val gUnZipper: GUnZipper
    ) : StationChatEvents<BatchedChats>(
        channelStore,
        gson,
        name = chats,
        type = typeOf<BatchedChats>()
    ) {
        override fun observeRemoteData(): Observable<BatchedChats> {
            // The payload is read through GUnZipper as a BatchedChatsResponse, and toModel then
            // yields one BatchedChats per message, so a whole batch stays a single emission.
            return observeChannelEvents().map { message ->
                gUnZipper<BatchedChatsResponse>(message.data).toModel()
            }
        }
    }

    @Singleton
    class ChatRemoved @Inject constructor(
        channelStore: ChannelStore.Chats,
        gson: Gson
    ) : StationChatEvents<ChatId>(
        channelStore,
        gson,
        name = chatRemoved,
        type = typeOf<ChatId>()
    ) {
        override fun observeRemoteData(): Observable<ChatId> {
            // Only the numeric chatId is read from the JSON and wrapped in ChatId, so a payload
            // with chatId 42 is emitted as ChatId(42).
            return observeChannelEvents().map { message ->
                ChatId(gson.fromJson(message.data, ChatRemovedResponse::class.java).chatId)
            }
        }

        private class ChatRemovedResponse(val chatId: Long)
    }

    @Singleton
    class ChatStatusUpdated @Inject constructor(
        channelStore: ChannelStore.Chats,
        gson: Gson
    ) : StationChatEvents<Optional<ChatStatus>>(
        channelStore,
        gson,
        name = chatStatusUpdated,
        type = typeOf<Optional<ChatStatus>>()
    ) {
        override fun observeRemoteData(): Observable<Optional<ChatStatus>> {
            // A missing chat_status key leaves chatStatus null, which falls through to the else
            // branch and reaches Optional.create as null. Any status other than ENABLED is emitted
            // unchanged.
            return observeChannelEvents().map { message ->
                Optional.create(
                    gson.fromJson(message.data, ChatStatusResponse::class.java)
                        .chatStatus.let { status ->
                            // An ENABLED status arriving as an update is reported as REENABLED
                            when (status) {
                                ChatStatus.ENABLED -> ChatStatus.REENABLED
                                else -> status
                            }
                        }
                )
            }
        }

        /**
         * The serialized name maps the JSON key chat_status onto this field, which stays null when
         * the key is absent.
         */
        private class ChatStatusResponse(
            @SerializedName("chat_status")
            val chatStatus: ChatStatus? = null
        )
    }
}
