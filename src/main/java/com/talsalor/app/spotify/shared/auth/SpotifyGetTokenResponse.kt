/*
 * Turns a token-swap response and a fetched SpotifyUser into a SpotifyAuth. All three response
 * fields are nullable, so toAuth validates them before building anything. It throws
 * InvalidSpotifyAuthException when a token or the user's country is missing, and
 * InvalidSpotifyUserException when the user id is missing. Otherwise it stores an absolute expiry
 * measured from ServerTime.
 */
package com.talsalor.app.spotify.shared.auth

import com.squareup.moshi.Json
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.spotify.shared.model.SpotifyUser

data class SpotifyGetTokenResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "expires_in") val expiresIn: Long?
) {

    class InvalidSpotifyAuthException : Exception()

    class InvalidSpotifyUserException : Exception()

    /**
     * The token and country checks run before the id check, so a user lacking both country and id
     * raises InvalidSpotifyAuthException.
     */
    @Throws(InvalidSpotifyAuthException::class, InvalidSpotifyUserException::class)
    fun toAuth(clientId: String, user: SpotifyUser) = if (accessToken == null ||
        refreshToken == null ||
        user.country == null
    ) {
        throw InvalidSpotifyAuthException()
    } else {
        if (user.id == null) {
            throw InvalidSpotifyUserException()
        }

        // The null checks above let the nullable fields pass here as non-null values.
        SpotifyAuth(
            clientId = clientId,
            accessToken = accessToken,
            refreshToken = refreshToken,
            // Falls back to one hour when the server sends no expiry
            expiresAt = ServerTime
                .now()
                .plusSeconds(expiresIn ?: 3600),
            userId = user.id,
            market = user.country
        )
    }
}
