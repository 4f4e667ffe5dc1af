/*
 * Wraps the "accounts" JSON list and converts each entry to a User through its toUser, keeping
 * list order.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.User

class StationAccountsResponse(
    @SerializedName("accounts") val items: List<StationAccountResponse>
) {
    fun toUsers(): List<User> {
        return items.map { it.toUser() }
    }
}
