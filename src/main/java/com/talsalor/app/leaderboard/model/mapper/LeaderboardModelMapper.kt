/*
 * Converts a leaderboard response into business accounts, dropping any entry whose mapping returns
 * null.
 */
package com.talsalor.app.leaderboard.model.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.leaderboard.model.response.LeaderboardResponse

fun LeaderboardResponse.toModel() = this.accounts.mapNotNull { it.toModel() }
