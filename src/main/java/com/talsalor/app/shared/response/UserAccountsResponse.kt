/*
 * Wraps a plain list of account responses and converts each one, in order, into a User.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.User

class UserAccountsResponse(
    val accounts: List<UserAccountResponse>
) {
    fun toUsers(): List<User> {
        return accounts.map { user -> user.toUser() }
    }
}
