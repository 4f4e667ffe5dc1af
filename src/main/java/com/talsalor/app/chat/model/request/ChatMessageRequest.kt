/*
 * Chat message request body where every field has a default, so a caller can set any subset; the
 * annotations fix the snake_case JSON keys.
 */
package com.talsalor.app.chat.model.request

import com.squareup.moshi.Json

/**
 * Two properties are renamed on the wire: unverifiedMentions becomes non_verified_handles and
 * mentionIds becomes mentions.
 */
data class ChatMessageRequest(
    @Json(name = "text") val text: String? = null,
    @Json(name = "non_verified_handles") val unverifiedMentions: List<String>? = null,
    @Json(name = "mentions") val mentionIds: Map<String, Long>? = null,
    @Json(name = "attachments") val attachments: ChatMessageAttachmentsRequest? = null,
    @Json(name = "boost_chat") val boostChat: Boolean = false
)
