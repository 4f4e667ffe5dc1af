package com.talsalor.app.directmessages.model.request

import com.squareup.moshi.Json

/**
 * The message text, sent as text.
 */
data class SendMessageRequest(
    @Json(name = "text") val text: String
)
