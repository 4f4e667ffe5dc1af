/*
 * Wraps one page of playlists whose items are typed as TrackResponse.
 */
package com.talsalor.app.request.service.response

data class FeaturedPlaylistResponse(
    val playlists: SpotifyPagination<PlaylistResponse<TrackResponse>>
)
