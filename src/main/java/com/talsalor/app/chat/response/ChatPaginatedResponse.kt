/*
 * Describes the JSON body for one page of chat responses, nested under the "chats" key.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.shared.model.response.PaginatedResponse

@JsonClass(generateAdapter = true)
class ChatPaginatedResponse(
    @param:Json(name = "chats") val chats: PaginatedResponse<ChatResponse>
)
