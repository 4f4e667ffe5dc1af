/*
 * Declares the token-refresh call, which takes a refresh request and suspends until the new
 * access-token response arrives.
 */
package com.talsalor.app.spotify.network

import com.talsalor.app.spotify.shared.auth.SpotifyRefreshTokenResponse
import com.talsalor.app.spotify.shared.auth.api.request.SpotifyRefreshRequest

interface SpotifyAuthNetwork {

    suspend fun refreshAccessToken(request: SpotifyRefreshRequest): SpotifyRefreshTokenResponse

}
