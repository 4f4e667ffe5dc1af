/*
 * Gson reads the spotify_client_id JSON field into clientId.
 */
package com.talsalor.app.player.provider.spotify.service

import com.google.gson.annotations.SerializedName

data class SpotifyClientIdResponse(
        @SerializedName("spotify_client_id")
        val clientId: String
)
