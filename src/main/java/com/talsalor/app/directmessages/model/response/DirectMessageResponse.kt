/*
 * Moshi shape of one conversation with every field nullable. toModel returns null for entries that
 * lack an id or a participant other than the caller.
 */
package com.talsalor.app.directmessages.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse

data class DirectMessageResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "last_message") val lastMessage: MessageResponse?,
    @Json(name = "unviewed_messages") val unreadMessages: Boolean?,
    @Json(name = "accounts") val accounts: List<AccountResponse>?
)
