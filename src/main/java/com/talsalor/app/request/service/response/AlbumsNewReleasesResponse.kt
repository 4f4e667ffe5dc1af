/*
 * Holds one page of albums read from the albums key.
 */
package com.talsalor.app.request.service.response

data class AlbumsNewReleasesResponse(
    val albums: SpotifyPagination<AlbumResponse>
)
