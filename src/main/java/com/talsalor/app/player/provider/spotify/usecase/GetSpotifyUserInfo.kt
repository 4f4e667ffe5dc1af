/*
 * Fetches the Spotify user profile for an access token by passing it to SpotifyApiService.user as
 * a Bearer authorization value, then wraps the Single with toOperation.
 */
package com.talsalor.app.player.provider.spotify.usecase

import com.talsalor.app.auth.model.SpotifyUser
import com.talsalor.app.player.provider.spotify.service.SpotifyApiService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class GetSpotifyUserInfo
@Inject
constructor(
    private val spotifyApiService: SpotifyApiService
) {

    fun get(accessToken: String): Single<Operation<SpotifyUser>> {
        // Callers pass the bare token, because the "Bearer " prefix is added here.
        return spotifyApiService.user("Bearer $accessToken")
            .toOperation()
    }
}
