/*
 * Holds one Spotify authorization: its tokens, expiry time, user id and market.
 */
package com.talsalor.app.player.provider.spotify.models

import java.util.Date

data class SpotifyAuth(
        val clientId: String,
        val accessToken: String,
        val refreshToken: String,
        val expiresAt: Date,
        val userId: String,
        val market: String
)
