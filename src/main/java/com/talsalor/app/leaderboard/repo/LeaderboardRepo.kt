/*
 * Exposes the weekly leaderboard as a flow of accounts, running the API call through
 * performFlowableNetworkOperation.
 */
package com.talsalor.app.leaderboard.repo

import com.talsalor.app.ext.performFlowableNetworkOperation
import com.talsalor.app.leaderboard.api.LeaderboardApi
import com.talsalor.app.leaderboard.model.mapper.toModel
import com.talsalor.app.station.model.business.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class LeaderboardRepo @Inject constructor(
    private val leaderboardApi: LeaderboardApi
) {

    /**
     * Each LeaderboardResponse emitted becomes an account list; an empty response still emits an
     * empty list.
     */
    fun fetch(): Flow<List<Account>> =
        performFlowableNetworkOperation { leaderboardApi.getLeaderboard() }.mapNotNull { it.toModel() }
}
