/*
 * Sends follow and unfollow requests for a user and, once a request completes, records the
 * resulting follow flag in FollowStore.
 */
package com.talsalor.app.profile.usecase

import com.talsalor.app.profile.service.FollowRequest
import com.talsalor.app.profile.service.ProfileService
import com.talsalor.app.profile.store.FollowStore
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class FollowUser @Inject constructor(
    private val profileService: ProfileService,
    private val followStore: FollowStore
) {

    fun followUser(userId: User.Id): Single<Operation<Unit>> = profileService
        .followAccounts(FollowRequest(userId))
        .doOnComplete { followStore.set(userId, true) }
        .toOperation()

    fun unfollowUser(userId: User.Id): Single<Operation<Unit>> =
        profileService
            .unfollowAccounts(FollowRequest(userId))
            .doOnComplete { followStore.set(userId, false) }
            .toOperation()
}
