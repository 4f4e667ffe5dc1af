/*
 * Loads a user's profile, caches that profile's follow flag in FollowStore as a side effect, then
 * maps the response to a Profile.
 */
package com.talsalor.app.profile.usecase

import com.talsalor.app.profile.model.Profile
import com.talsalor.app.profile.service.ProfileService
import com.talsalor.app.profile.store.FollowStore
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.StationAccountResponse
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import javax.inject.Inject

class GetProfile @Inject constructor(
    private val profileService: ProfileService,
    private val followStore: FollowStore
) {

    fun get(userId: User.Id): Observable<Operation<Profile>> =
        profileService
            .getUserProfile(userId.value)
            .doOnSuccess { followStore.set(userId, it.isFollowing == true) }
            .map(StationAccountResponse::toProfile)
            .toOperation()
            .toObservable()
}
