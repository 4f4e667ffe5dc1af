/*
 * Supplies a streaming auth token, reusing the one held in the preference while it is valid and
 * otherwise fetching a new one from PhenixService. The fetched token is written back to the same
 * preference, so later calls read it until it nears expiry.
 */
package com.talsalor.app.player.broadcast.phenix.auth

import com.f2prateek.rx.preferences2.Preference
import com.talsalor.app.player.broadcast.phenix.auth.PhenixToken.HasToken
import com.talsalor.app.player.broadcast.phenix.service.PhenixService
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.rx.remember
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PhenixTokenStore @Inject constructor(
    private val tokenPreference: Preference<PhenixToken>,
    private val phenixService: PhenixService
) {
    private fun observeToken(): Observable<PhenixToken> = tokenPreference
        .asObservable()
        .remember()

    fun getToken(): Single<HasToken> {
        return observeToken().get().flatMap { existingToken ->
            Timber.i("Checking existing Phenix token.")
            val isValid =
                existingToken is HasToken && (existingToken as HasToken).isValid
            if (isValid) {
                Timber.i("Existing token is valid.")
                Single.just(existingToken as HasToken)
            } else {
                Timber.i("No valid token, requesting new one.")
                // The token is persisted in doOnSuccess, which runs only when the request
                // succeeds, so a failed request leaves the stored value unchanged and the error
                // reaches the subscriber.
                phenixService.getAuthToken().doOnSuccess { newToken ->
                    tokenPreference.set(newToken)
                }
            }
        }
    }
}
