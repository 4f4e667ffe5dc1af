/*
 * Holds the top search hits for one query, split into albums, artists, playlists and tracks, and
 * offers the first item of each list as that category's single best match; isEmpty and isNotEmpty
 * tell whether any best match exists.
 */
package com.talsalor.app.request.model

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyArtist
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack

data class SearchTopResults(
    val query: String,
    val topAlbums: List<SpotifyAlbum>? = null,
    val topArtists: List<SpotifyArtist>? = null,
    val topPlaylists: List<SpotifyPlaylist>? = null,
    val topTracks: List<SpotifyTrack>? = null,
    val topArtist: SpotifyArtist? = topArtists?.firstOrNull()
) {
    val topAlbum: SpotifyAlbum?
        get() = topAlbums?.firstOrNull()
    val topPlaylist: SpotifyPlaylist?
        get() = topPlaylists?.firstOrNull()
    val topTrack: SpotifyTrack?
        get() = topTracks?.firstOrNull()

    /**
     * Checks the derived single matches rather than the lists, so non-empty lists still count as
     * empty only if their first items are null; topArtist is read as stored, since it can be
     * passed apart from topArtists.
     */
    fun isEmpty() = listOf(topAlbum, topArtist, topArtist, topPlaylist, topTrack)
        .all { it == null }

    fun isNotEmpty() = !isEmpty()
}
