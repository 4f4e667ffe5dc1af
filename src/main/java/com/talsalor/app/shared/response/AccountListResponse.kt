/*
 * Moshi model for a JSON object whose "accounts" key holds account entries.
 */
package com.talsalor.app.shared.response

import com.squareup.moshi.Json

data class AccountListResponse(
    @Json(name = "accounts")
    val accounts: List<AccountResponse>? = null,
)
