/*
 * Legacy Spotify auth record, read by Moshi from snake_case keys. Only the expiry is nullable, and
 * migrate() fills it in with the current time.
 */
package com.talsalor.app.migration.model

import com.squareup.moshi.Json
import java.util.Date

data class OldSpotifyAuth(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires_at") val expiresAt: Date?,
    @Json(name = "user_id") val userId: String,
    @Json(name = "market") val market: String
)
