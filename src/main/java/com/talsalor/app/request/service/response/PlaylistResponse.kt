/*
 * Holds a playlist as parsed from a response, generic over its track item type, and converts it to
 * a SpotifyPlaylist that keeps only id, name, track total and images.
 */
package com.talsalor.app.request.service.response

import com.talsalor.app.player.provider.spotify.service.SpotifyImage
import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist

data class PlaylistResponse<T>(
    val collaborative: Boolean,
    val description: String,
    val href: String,
    val id: String,
    val images: List<SpotifyImage>?,
    val name: String,
    val tracks: SpotifyPagination<T>,
    val type: String,
    val uri: String
) {
    /**
     * A missing total becomes 0 and missing images become an empty list.
     */
    fun toSpotifyPlaylist(): SpotifyPlaylist {
        return SpotifyPlaylist(
            id,
            name,
            tracks.total ?: 0,
            images ?: emptyList()
        )
    }
}
