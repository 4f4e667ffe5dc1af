package com.talsalor.app.shared.usecase

import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.shared.model.User
import javax.inject.Inject

class IsOwnUser
@Inject
constructor(private val activeUser: ObserveUser) {
    /**
     * Returns false if the given user has a follow status, otherwise compares its id
     * with the user id of the current logged in user
     */
    operator fun invoke(forUser: User): Boolean {
        // Any follow status, true or false, marks another user. The active user is read only when
        // it is null.
        if (forUser.isFollowing != null) return false
        // Compares against the id of the active user through the Long overload.
        return invoke(forUser.id.value)
    }

    /**
     * Returns [ifNull] if supplied user is null, otherwise runs null safe invoke
     */
    operator fun invoke(forUser: User?, ifNull: Boolean = false): Boolean =
        if (forUser == null) {
            ifNull
        } else {
            // The smart-cast to non-null picks the User overload. The other nullable overloads
            // below rely on this in the same way.
            invoke(forUser)
        }

    /**
     * Returns true if the given user id is the user id of the current logged in user
     */
    operator fun invoke(forUserId: User.Id): Boolean = invoke(forUserId.value)

    /**
     * Returns [ifNull] if supplied user id is null, otherwise runs null safe invoke
     */
    operator fun invoke(forUserId: User.Id?, ifNull: Boolean = false): Boolean =
        if (forUserId == null) {
            ifNull
        } else {
            invoke(forUserId)
        }

    /**
     * Returns true if the given user id is the user id of the current logged in user
     */
    operator fun invoke(forUserId: Long): Boolean = forUserId == activeUser.get().user.id.value

    /**
     * Returns [ifNull] if supplied user id is null, otherwise runs null safe invoke
     */
    operator fun invoke(forUserId: Long?, ifNull: Boolean = false): Boolean =
        if (forUserId == null) {
            ifNull
        } else {
            invoke(forUserId)
        }
}
