/*
 * Holds one page of messages that Moshi reads from the JSON field "messages"; the page is null
 * when the field is missing.
 */
package com.talsalor.app.directmessages.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse

data class MessagesPaginatedResponse(
    @Json(name = "messages") val messages: PaginatedResponse<MessageResponse>?
)
