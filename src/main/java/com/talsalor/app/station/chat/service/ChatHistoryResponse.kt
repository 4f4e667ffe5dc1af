/*
 * Holds one paginated page of chat responses, read from the JSON field chats.
 */
package com.talsalor.app.station.chat.service

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.response.PaginatedResponse

class ChatHistoryResponse(
    @SerializedName("chats") val chats: PaginatedResponse<ChatResponse>
)
