/*
 * Moshi shape pairing a conversation list under "chatrooms" with an account list under "accounts",
 * both nullable.
 */
package com.talsalor.app.directmessages.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse

data class DirectMessagesSuggestionsResponse(
    @Json(name = "chatrooms") val directMessagesList: List<DirectMessageResponse>?,
    @Json(name = "accounts") val accounts: List<AccountResponse>?
)
