/*
 * Holds a show's guest accounts and converts each to a User, keeping their order.
 */
package com.talsalor.app.show.service

import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.UserAccountResponse

class GuestsResponse(val guests: List<UserAccountResponse>) {
  fun toUsers(): List<User> = guests.map { it.toUser() }
}
