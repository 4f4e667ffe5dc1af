/*
 * Uploads the Spotify credentials saved on the device to the user's server account. It reads the
 * auth store once through get. When nothing is saved, the Completable completes without a request.
 * Otherwise it labels error reporting with the user's service, then sends the access token and
 * market.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.shared.ErrorReportingImpl
import com.talsalor.app.shared.rx.get
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Reads stored credentials on device, and stores them on the server account
 */
class StoreCurrentMusicService
@Inject constructor(
    private val spotifyAuthStore: SpotifyAuthStore,
    private val spotifyAuthService: SpotifyAuthService,
    private val errorReporting: ErrorReportingImpl,
) {
    fun store(): Completable {
        return spotifyAuthStore.observe()
            .get()
            .flatMapCompletable {
                // element() returns null when no credentials are saved, which selects the no-op
                // branch.
                when (val auth = it.element()) {
                    null -> Completable.complete()
                    else -> {
                        // Runs once saved credentials are found and before the request is made, so
                        // the label is set whether or not the upload later succeeds.
                        errorReporting.setUserService("Spotify")
                        spotifyAuthService.storeAccount(
                            SpotifyAuthService.StoreRequest(
                                accessToken = auth.accessToken,
                                market = auth.market
                            )
                        )
                    }
                }
            }
    }
}
