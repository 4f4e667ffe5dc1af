/*
 * Album as parsed by Gson from the Spotify Web API, turned into the app's SpotifyAlbum only when
 * it carries an id.
 */
package com.talsalor.app.request.service.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyImage

data class AlbumResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("artists")
    val artists: List<ArtistResponse>,
    @SerializedName("images")
    val images: List<SpotifyImage>?,
    @SerializedName("total_tracks")
    val totalTracks: Int,
    @SerializedName("tracks")
    val tracks: SpotifyPagination<TrackResponse>?
) {
    /**
     * An album without an id yields null; the first artist names the album's artist.
     */
    fun toSpotifyAlbum(): SpotifyAlbum? {
        // Example: id "a1", no artists and null images give SpotifyAlbum("a1", name, "",
        // emptyList()). A null id skips construction entirely.
        return id?.let { nnId ->
            SpotifyAlbum(nnId, name, artists.firstOrNull()?.name.orEmpty(), images ?: emptyList())
        }
    }
}
