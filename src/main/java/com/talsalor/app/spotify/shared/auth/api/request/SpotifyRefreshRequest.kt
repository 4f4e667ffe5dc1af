/*
 * Moshi-serialized body pairing client id with refresh token under snake_case keys.
 */
package com.talsalor.app.spotify.shared.auth.api.request

import com.squareup.moshi.Json

data class SpotifyRefreshRequest(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "refresh_token") val refreshToken: String
)
