/*
 * Moshi model for a refresh result; both the token and its lifetime in seconds may be absent.
 */
package com.talsalor.app.spotify.shared.auth

import com.squareup.moshi.Json

data class SpotifyRefreshTokenResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "expires_in") val expiresIn: Long?
)
