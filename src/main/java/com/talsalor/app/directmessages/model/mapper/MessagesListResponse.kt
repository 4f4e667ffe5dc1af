/*
 * Moshi shape of a message list under "messages", where both the list and its elements may be
 * null.
 */
package com.talsalor.app.directmessages.model.mapper

import com.squareup.moshi.Json
import com.talsalor.app.directmessages.model.response.MessageResponse

data class MessagesListResponse(
    @Json(name = "messages") val messages: List<MessageResponse?>?
)
