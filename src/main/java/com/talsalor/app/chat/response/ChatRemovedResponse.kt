/*
 * Carries the id of a removed chat, taken from the JSON key "chat_id".
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.Json

data class ChatRemovedResponse(
    @Json(name = "chat_id") val chatId: Long?
)
