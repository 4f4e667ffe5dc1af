/*
 * Moshi model for search results, read from the "accounts" key, which may be null.
 */
package com.talsalor.app.listeners.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse

data class ListenersSearchResponse(
    @Json(name = "accounts") val listeners: List<AccountResponse>?,
)
