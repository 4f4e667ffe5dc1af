/*
 * Moshi model for the listener list response, whose "listeners" key holds a nullable page of
 * accounts.
 */
package com.talsalor.app.listeners.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.shared.response.AccountResponse

data class ListenersResponse(
    @Json(name = "listeners") val listeners: PaginatedResponse<AccountResponse>?,
)
