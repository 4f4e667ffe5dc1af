/*
 * Request body carrying one message id under the "mark_message_id" JSON key.
 */
package com.talsalor.app.directmessages.model.request

import com.squareup.moshi.Json

data class MarkLatestReadRequest(
    @Json(name = "mark_message_id") val messageId: Long
)
