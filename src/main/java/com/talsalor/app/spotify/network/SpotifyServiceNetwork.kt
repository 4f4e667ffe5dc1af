/*
 * Defines the call that fetches track details using a bearer token and the trackIds map.
 */
package com.talsalor.app.spotify.network

import com.talsalor.app.spotify.shared.model.SpotifyTrackInfoResponse

interface SpotifyServiceNetwork {
    suspend fun fetchTracksInfo(bearerAuthToken: String, trackIds: Map<String, String>): SpotifyTrackInfoResponse
}
