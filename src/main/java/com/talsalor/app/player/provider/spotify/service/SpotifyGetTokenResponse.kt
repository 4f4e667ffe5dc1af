/*
 * Holds an access token, a refresh token and a lifetime in seconds, and combines them with a
 * client id and a user into a SpotifyAuth.
 */
package com.talsalor.app.player.provider.spotify.service

import com.talsalor.app.auth.model.SpotifyUser
import com.talsalor.app.player.provider.spotify.models.SpotifyAuth
import java.util.Date

data class SpotifyGetTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
) {
    /**
     * expiresAt is counted from the moment toAuth runs. For example, an expiresIn of 3600 gives a
     * Date one hour after the call, so any delay before converting is not subtracted.
     */
    fun toAuth(clientId: String, user: SpotifyUser): SpotifyAuth =
        SpotifyAuth(
            clientId = clientId,
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresAt = Date(System.currentTimeMillis() + expiresIn * 1000),
            userId = user.id,
            market = user.country,
        )
}
