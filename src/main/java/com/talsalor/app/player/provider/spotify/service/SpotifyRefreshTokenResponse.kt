/*
 * Carries a new access token and its lifetime, without a refresh token.
 */
package com.talsalor.app.player.provider.spotify.service

data class SpotifyRefreshTokenResponse(
    val accessToken: String,
    val expiresIn: Long,
)
