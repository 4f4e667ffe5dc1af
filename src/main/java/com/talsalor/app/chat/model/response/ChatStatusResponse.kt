/*
 * Internal Moshi response that wraps a nullable chat status under chat_status, defaulting to null.
 */
package com.talsalor.app.chat.model.response

import com.squareup.moshi.Json
import com.talsalor.app.chat.model.ChatStatus

internal data class ChatStatusResponse(
    @Json(name = "chat_status") val chatStatus: ChatStatus? = null,
)
