/*
 * Maps a server batch of chats into the BatchedChats model.
 */
package com.talsalor.app.station.chat.service

import com.talsalor.app.shared.model.BatchedChats
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class BatchedChatsResponse(
    val chats: List<ChatResponse>,
    val batchDuration: Int?
) {
    /**
     * Each chat is converted by ChatResponse.toModel, and a missing batchDuration becomes 3
     * seconds, while a value of 5 becomes 5 seconds.
     */
    fun toModel(): BatchedChats {
        return BatchedChats(
            chats = chats.map(ChatResponse::toModel),
            batchDuration = batchDuration?.seconds ?: 3.seconds
        )
    }
}
