/*
 * Supported music player backends, each with a human-readable display name.
 */
package com.talsalor.app.musicplayer.model

enum class MusicPlayerType(val displayName: String) {
    SPOTIFY_NATIVE("Spotify"),
    APPLE_WEB("Apple Music"),
}
