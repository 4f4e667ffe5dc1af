/*
 * Moshi shape of one message with nullable fields; toModel fills a null id, text and timestamp
 * with defaults.
 */
package com.talsalor.app.directmessages.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse

data class MessageResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "text") val text: String?,
    @Json(name = "timestamp") val timestamp: Long?,
    @Json(name = "account") val account: AccountResponse?,
)
