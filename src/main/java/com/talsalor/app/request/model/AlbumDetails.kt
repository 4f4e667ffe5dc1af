/*
 * Holds an album's details along with its Spotify tracks.
 */
package com.talsalor.app.request.model

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack

/**
 * imgUrl and suggestedAlbums are nullable, so consumers must handle a missing image or no
 * suggestions.
 */
data class AlbumDetails(
    val id: String,
    val artistId: String,
    val imgUrl: String?,
    val artistName: String,
    val albumName: String,
    val numberTracks: Int,
    val tracks: List<SpotifyTrack>, val suggestedAlbums: List<SpotifyAlbum>?
)
