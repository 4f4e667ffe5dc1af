/*
 * Moshi model wrapping a nullable paginated page of accounts, read from the accounts key.
 */
package com.talsalor.app.account.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.shared.response.AccountResponse

data class AccountsResponse(
    @Json(name = "accounts")
    val accounts: PaginatedResponse<AccountResponse>?
)
