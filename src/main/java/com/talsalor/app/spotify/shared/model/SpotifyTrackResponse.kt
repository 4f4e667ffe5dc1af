/*
 * Holds one track decoded from JSON, with every field nullable so absent keys stay null, and adds
 * read-only shortcuts to the first artist's name, the album name and the first or last album image
 * URL.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyTrackResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "duration_ms") val duration: Long?,
    @Json(name = "artists") val artists: List<SpotifyArtist>?,
    @Json(name = "album") val album: SpotifyAlbum?,
    @Json(name = "isrc") val isrc: String?,
    @Json(name = "uri") val uri: String?,
    @Json(name = "external_ids") val externalIds: SpotifyExternal?,
    @Json(name = "is_playable") val isPlayable: Boolean?,
    @Json(name = "linked_from") val linkedFrom: LinkedFrom?,
) {
    val artistName: String? get() {
        return artists?.firstOrNull()?.name
    }

    val albumName: String? get() {
        return album?.name
    }

    /**
     * Uses the last entry of the image list, and is null when the album, its images or the list
     * itself is missing or empty.
     */
    val thumbnailUrl: String? get() {
        return album?.images?.lastOrNull()?.url
    }

    val imageUrl: String? get() {
        return album?.images?.firstOrNull()?.url
    }
}
