package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json
import java.time.Instant

/**
 * Bundles clientId with refreshToken, which is what a refresh request needs to obtain a new
 * accessToken.
 */
data class SpotifyAuth(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_at") val expiresAt: Instant,
    @Json(name = "user_id") val userId: String,
    @Json(name = "market") val market: String,
) {
    val bearerToken get() = "Bearer $accessToken"
}
