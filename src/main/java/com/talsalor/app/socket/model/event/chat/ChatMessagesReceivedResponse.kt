/*
 * Holds one decoded chats socket payload: a required list of chats and an optional batch duration.
 */
package com.talsalor.app.socket.model.event.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.chat.response.ChatResponse

@JsonClass(generateAdapter = true)
data class ChatMessagesReceivedResponse(
    @Json(name = "chats")
    val chats: List<ChatResponse>,

    @Json(name = "batch_duration")
    val batchDuration: Int?,
)
