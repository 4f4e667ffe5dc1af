package com.talsalor.app.shared.usecase

import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.ObserveAuth
import javax.inject.Inject

class IsOwnAccount
@Inject
constructor(private val observeAuth: ObserveAuth) {
    /**
     * Returns true if the given user id is the user id of the current account
     */
    operator fun invoke(forUserId: Long): Boolean {
        val auth = observeAuth.get()
        // With no authenticated account, no id counts as the user's own.
        if (auth !is Auth.IsAuthenticated) return false
        return auth.userId == forUserId
    }

    /**
     * Returns [ifNull] if supplied user id is null, otherwise runs null safe invoke
     */
    operator fun invoke(forUserId: Long?, ifNull: Boolean = false): Boolean =
        if (forUserId == null) {
            ifNull
        } else {
            // forUserId is smart-cast to Long here, so this calls the non-null overload instead of
            // recursing.
            invoke(forUserId)
        }
}
