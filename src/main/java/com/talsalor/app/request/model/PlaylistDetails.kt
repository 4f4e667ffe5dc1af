/*
 * Holds a playlist's metadata and Spotify tracks, with a nullable track count and a nullable next
 * value.
 */
package com.talsalor.app.request.model

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack

data class PlaylistDetails(
    val id: String,
    val imgUrl: String,
    val name: String,
    val numberTracks: Int?,
    val tracks: List<SpotifyTrack>, val next: String?
)
