/*
 * Exposes FollowStore's follow flag for a user as a stream, passing initialValue through, which
 * defaults to false.
 */
package com.talsalor.app.profile.usecase

import com.talsalor.app.profile.store.FollowStore
import com.talsalor.app.shared.model.User
import io.reactivex.Observable
import javax.inject.Inject

class ObserveUserFollow @Inject constructor(
    private val followStore: FollowStore
) {

    fun observe(
        userId: User.Id,
        initialValue: Boolean = false
    ): Observable<Boolean> {
        return followStore.observe(userId, initialValue)
    }
}
