/*
 * Groups search results by category; each page is nullable, so a category absent from the response
 * stays null.
 */
package com.talsalor.app.request.service.response

data class SearchResultResponse(
    val albums: SpotifyPagination<AlbumResponse>?,
    val artists: SpotifyPagination<ArtistResponse>?,
    val playlists: SpotifyPagination<PlaylistResponse<TrackResponse>>?,
    val tracks: SpotifyPagination<TrackResponse>?
)
