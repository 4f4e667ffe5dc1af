/*
 * Holds the leaderboard's account list and maps each account to a User.
 */
package com.talsalor.app.leaderboard.service

import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.UserAccountResponse

data class LeaderboardResponse(val accounts: List<UserAccountResponse>) {
    fun toModel(): List<User> = accounts.map { it.toUser() }
}
