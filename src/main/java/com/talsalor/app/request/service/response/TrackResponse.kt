/*
 * Holds a track parsed with Gson, each field bound to its JSON key through SerializedName, and
 * converts it to a SpotifyTrack when it has an id.
 */
package com.talsalor.app.request.service.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack

data class TrackResponse(
    @SerializedName("href")
    val href: String,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("album")
    val album: AlbumResponse?,
    @SerializedName("artists")
    val artists: List<ArtistResponse>,
    @SerializedName("popularity")
    val popularity: Int,
    @SerializedName("preview_url")
    val previewUrl: String,
    @SerializedName("track_number")
    val trackNumber: Int,
    @SerializedName("external_ids")
    val external_ids: ExternalIds?,
    @SerializedName("type")
    val type: String,
    @SerializedName("uri")
    val uri: String
) {
    /**
     * The album defaults to the converted nested album, or null when there is none; callers can
     * pass another album in its place.
     */
    fun toSpotifyTrack(
        customAlbum: SpotifyAlbum? = album?.toSpotifyAlbum()
    ): SpotifyTrack? {
        // A track without an id yields null instead of a SpotifyTrack.
        return id?.let { nnId ->
            SpotifyTrack(
                nnId,
                name,
                artists.map { it.toSpotifyArtist() },
                customAlbum,
                external_ids?.isrc
            )
        }
    }
}
