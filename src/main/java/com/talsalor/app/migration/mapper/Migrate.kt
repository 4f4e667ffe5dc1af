/*
 * Converts a legacy Spotify auth record to the current model, using the current time when no
 * expiry was stored.
 */
package com.talsalor.app.migration.mapper

import com.talsalor.app.migration.model.OldSpotifyAuth
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import java.time.Instant

fun OldSpotifyAuth.migrate() = SpotifyAuth(
    clientId,
    accessToken,
    refreshToken,
    expiresAt?.toInstant() ?: Instant.now(),
    userId,
    market
)
