/*
 * Runs one filtered lookup of a user's followers or followed accounts through FollowsService,
 * converts the response to User models and wraps the result in an Operation; it keeps no state
 * between calls.
 */
package com.talsalor.app.follows.usecase

import com.talsalor.app.follows.service.FollowsService
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class GetFilteredFollows @Inject constructor(
    private val followsService: FollowsService
) {
    fun getFollowsByQuery(userId: User.Id, type: GetFollows.Type, query: String): Single<Operation<List<User>>> =
        followsService.getUserFollowersByQuery(userId.value, type.rawValue, query)
            .map { it.toUsers() }
            .toOperation()
}
