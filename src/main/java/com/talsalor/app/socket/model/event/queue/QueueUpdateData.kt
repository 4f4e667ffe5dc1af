/*
 * Holds the queue state that a decompressed queue update carries under the JSON key "queue".
 */
package com.talsalor.app.socket.model.event.queue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.station.model.response.QueueResponse

@JsonClass(generateAdapter = true)
data class QueueUpdateData(
    @Json(name = "queue")
    val queueResponse: QueueResponse
)
