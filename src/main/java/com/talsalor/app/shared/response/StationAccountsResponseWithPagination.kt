/*
 * Holds the "accounts" key as a page of station accounts.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName

class StationAccountsResponseWithPagination(
    @SerializedName("accounts") val accounts: PaginatedResponse<StationAccountResponse>
)
