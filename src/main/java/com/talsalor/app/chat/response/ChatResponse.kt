/*
 * Holds one chat entry as the server sends it. Every field is nullable. id, stationId and time
 * have no defaults, so the generated adapter must always pass them. The other seven fields fall
 * back to null, or to false for boostChat, when their keys are missing.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.gif.model.AttachmentsResponse
import com.talsalor.app.shared.response.AccountResponse

@JsonClass(generateAdapter = true)
data class ChatResponse(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "station_id") val stationId: Long?,
    @param:Json(name = "text") val text: String? = null,
    @param:Json(name = "text_with_xml") val textWithXml: String? = null,
    @param:Json(name = "chat_time") val time: Long?,
    @param:Json(name = "account") val account: AccountResponse? = null,
    @param:Json(name = "mentions") val mentions: List<MentionResponse>? = null,
    @param:Json(name = "active_stream_days") val activeStreamDays: Long? = null,
    @param:Json(name = "attachments") val attachments: AttachmentsResponse? = null,
    @param:Json(name = "boost_chat") val boostChat: Boolean? = false
)
