/*
 * Moshi model for the response carrying the Spotify client id.
 */
package com.talsalor.app.spotify.shared.auth

import com.squareup.moshi.Json

data class SpotifyClientIdResponse(
    @Json(name = "spotify_client_id") val clientId: String
)
