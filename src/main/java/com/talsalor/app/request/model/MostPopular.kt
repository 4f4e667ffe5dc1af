/*
 * Pairs most-added and most-streamed track lists, each defaulting to an empty list when omitted.
 */
package com.talsalor.app.request.model

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack

data class MostPopular(
    val added: List<SpotifyTrack> = listOf(),
    val streamed: List<SpotifyTrack> = listOf()
)
