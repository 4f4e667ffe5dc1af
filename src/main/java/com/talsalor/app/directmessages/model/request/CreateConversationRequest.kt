/*
 * Request body carrying account ids under the "accounts" JSON key.
 */
package com.talsalor.app.directmessages.model.request

import com.squareup.moshi.Json

data class CreateConversationRequest(
    @Json(name = "accounts") val accounts: List<Long>
)
