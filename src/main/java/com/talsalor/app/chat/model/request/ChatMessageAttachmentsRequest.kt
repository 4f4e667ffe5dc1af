/*
 * Optional list of GIF attachments for a chat message request; it defaults to null when no GIFs
 * are attached.
 */
package com.talsalor.app.chat.model.request

import com.squareup.moshi.Json
import com.talsalor.app.gif.model.GifAttachmentRequest

data class ChatMessageAttachmentsRequest(
    @Json(name = "gifs") val gifs: List<GifAttachmentRequest>? = null
)
