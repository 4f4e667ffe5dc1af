/*
 * Writes the stored Auth value through one preference: replacing it, swapping only the token of an
 * authenticated session, or deleting it. It keeps no state of its own apart from that preference.
 */
package com.talsalor.app.auth.usecase

import com.f2prateek.rx.preferences2.Preference
import com.talsalor.app.auth.model.Auth
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateAuth @Inject constructor(
    private val authPreference: Preference<Auth>
) {

    fun set(auth: Auth) {
        authPreference.set(auth)
    }

    // Returns null when there is no authenticated session to update
    fun setAuthToken(authToken: String): Unit? {
        val current = authPreference.get() as? Auth.IsAuthenticated ?: return null
        // copy keeps every other field of the session and changes only the token.
        authPreference.set(current.copy(authToken = authToken))
        return Unit
    }

    fun clear() {
        authPreference.delete()
    }

}
