/*
 * Returns the stored Spotify authorization and renews its access token through SpotifyAuthService
 * when the token has expired or a refresh is forced. One value read from SpotifyAuthStore decides
 * the outcome. Unexpired data passes through unchanged. Otherwise the client id and refresh token
 * are sent, and the new token and its computed expiry are written back to the store. Failures are
 * logged, reported and turned into Optional.None, and a 400 response also clears the store and the
 * Spotify auth cookies.
 */
package com.talsalor.app.player.provider.spotify.usecase

import android.content.Context
import com.spotify.sdk.android.auth.AuthorizationClient
import com.talsalor.app.player.provider.spotify.models.SpotifyAuth
import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.some
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class RefreshSpotifyAuthorization
@Inject
constructor(
    private val spotifyAuthStore: SpotifyAuthStore,
    private val spotifyAuthService: SpotifyAuthService,
    private val context: Context
) {

    // With forced set, the expiry check is skipped. None is emitted both when nothing is stored
    // and when the refresh fails.
    operator fun invoke(forced: Boolean = false): Single<Optional<SpotifyAuth>> {
        Timber.i("Refreshing Spotify access token if expired, forced=$forced")

        return spotifyAuthStore.observe()
            .get()
            .flatMap { auth ->
                val data = auth.element() ?: return@flatMap Single.just(Optional.None)

                // If the stored expiresAt is one minute from now, the data is returned without a
                // network call. An expiresAt that is now or already past triggers a refresh.
                if (!forced && data.expiresAt.after(Date())) {
                    Timber.d("auth not expired: skipping refresh, expiresAt=${data.expiresAt}")
                    Single.just(data.some)
                } else {
                    // expiresIn is treated as seconds, so a response of 3600 sets expiresAt to the
                    // current time plus 3,600,000 ms.
                    spotifyAuthService
                        .refreshAccessToken(
                            SpotifyAuthService.RefreshRequest(
                                data.clientId,
                                data.refreshToken
                            )
                        )
                        .map { response ->
                            Optional.create(
                                spotifyAuthStore.updateAccessToken(
                                    accessToken = response.accessToken,
                                    expiresAt = Date(
                                        System.currentTimeMillis() + (response.expiresIn * 1000)
                                    )
                                )
                            )
                        }
                        .doOnError { err ->
                            Timber.w(err, "Failed to refresh Spotify token.")
                            // A 400 is taken as a revoked refresh token, so the stored auth and
                            // cookies are wiped. Any other error is only reported, and the stored
                            // auth is kept for a later attempt.
                            if (err is HttpException && err.code() == 400) {
                                Timber.w("Spotify authorization has been revoked")
                                errorReporting.report(SpotifyAuthorizationRevoked(err))
                                spotifyAuthStore.clear()
                                AuthorizationClient.clearCookies(context)
                            } else {
                                errorReporting.report(err)
                            }
                        }
                        .onErrorReturnItem(Optional.None)
                }
            }
    }

    // Wraps the HTTP error so that revocations are reported as their own exception type.
    private class SpotifyAuthorizationRevoked(cause: Throwable) : Exception(cause)
}
