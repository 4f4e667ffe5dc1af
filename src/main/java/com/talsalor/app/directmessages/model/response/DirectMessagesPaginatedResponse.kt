/*
 * Moshi shape of a conversation page, with the paginated block read from the "chatrooms" key.
 */
package com.talsalor.app.directmessages.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse

data class DirectMessagesPaginatedResponse(
    @Json(name = "chatrooms") val conversations: PaginatedResponse<DirectMessageResponse>?
)
