/*
 * Moshi-decoded streaming party state: type, id, a stream goal, the current count, and
 * configurations for met and unmet goals.
 */
package com.talsalor.app.streaming_party.model.response

import com.squareup.moshi.Json

data class StreamingPartyResponse(
    @Json(name = "type")
    val type: String?,
    @Json(name = "stream_goal")
    val streamGoal: Long?,
    @Json(name = "current_stream_count")
    val streamCount: Long?,
    @Json(name = "content_configuration")
    val contentConfiguration: ContentConfigurationResponse?,
    @Json(name = "id")
    val id: Long?
)
