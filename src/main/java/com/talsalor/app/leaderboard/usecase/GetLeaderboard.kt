/*
 * Fetches the leaderboard from LeaderboardService, maps the response to a list of User models with
 * toModel, then passes the Single through toOperation to yield Single<Operation<List<User>>>;
 * calling the instance runs it.
 */
package com.talsalor.app.leaderboard.usecase

import com.talsalor.app.leaderboard.service.LeaderboardService
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation

import io.reactivex.Single

import javax.inject.Inject

class GetLeaderboard @Inject constructor(private val leaderboardService: LeaderboardService) {

    operator fun invoke(): Single<Operation<List<User>>> {
        return leaderboardService
            .getLeaderboard()
            .map { it.toModel() }
            .toOperation()
    }

}
