/*
 * Response body of the weekly leaderboard call, holding its account entries.
 */
package com.talsalor.app.leaderboard.model.response

import com.talsalor.app.shared.response.AccountResponse

data class LeaderboardResponse(
    val accounts: List<AccountResponse>
)
