/*
 * Artist as parsed by Gson. toSpotifyArtist copies the id and name and swaps a missing images
 * array for an empty list, so SpotifyArtist never receives null images.
 */
package com.talsalor.app.request.service.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.player.provider.spotify.service.SpotifyArtist
import com.talsalor.app.player.provider.spotify.service.SpotifyImage

data class ArtistResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("images")
    val images: List<SpotifyImage>?
) {
    fun toSpotifyArtist(): SpotifyArtist {
        return SpotifyArtist(id, name, images ?: emptyList())
    }
}
