/*
 * Asks SpotifyAuthService for its client-id response, keeps only the clientId field and wraps the
 * resulting Single with toOperation, so callers receive the id as an Operation.
 */
package com.talsalor.app.player.provider.spotify.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyAuthService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case to obtain the Spotify client id from the [SpotifyAuthService].
 */
class GetSpotifyClientId
@Inject
constructor(
    private val spotifyAuthService: SpotifyAuthService
) {

    fun get(): Single<Operation<String>> {
        return spotifyAuthService.getClientId()
            .map { it.clientId }
            .toOperation()
    }
}
