/*
 * Derives the Pusher token from the authentication state. An authenticated state yields its Pusher
 * token and every other state yields NoToken. distinctUntilChanged drops consecutive equal
 * results, so subscribers react only to real changes.
 */
package com.talsalor.app.player.pusher.observable

import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.ObserveAuth
import com.talsalor.app.player.pusher.model.PusherToken
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObservePusherToken @Inject constructor(private val observeAuth: ObserveAuth) {

    fun observe(): Observable<PusherToken> {
        return observeAuth.observeState()
            .map { auth ->
                if (auth is Auth.IsAuthenticated) {
                    PusherToken.HasToken(auth.pusherToken)
                } else {
                    PusherToken.NoToken
                }
            }
            .distinctUntilChanged()
    }
}
