/*
 * Reads accounts nested inside a paginated wrapper under "accounts". toUsers converts only the
 * wrapper's items, in order, and leaves the rest of the wrapper unused.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.User

class UserAccountsResponseWithPagination(
    @SerializedName("accounts")
    val accounts: PaginatedResponse<UserAccountResponse>
) {
    fun toUsers(): List<User> {
        return accounts.items.map { user -> user.toUser() }
    }
}
