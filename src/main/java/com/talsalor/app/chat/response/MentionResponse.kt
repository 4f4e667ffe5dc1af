/*
 * Describes one mention inside a chat. The JSON key "handle" is read into accountName, and all
 * four fields are nullable with no defaults.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MentionResponse(
    @param:Json(name = "id") val id: Long?,
    @param:Json(name = "type") val type: String?,
    @param:Json(name = "handle") val accountName: String?,
    @param:Json(name = "thumbnail") val thumbnail: String?
)
