/*
 * Plugs an artist's albums into the base pagination loop: the first page is requested by queryId
 * and later pages by the stored next URL, with no unwrapping since the service returns the
 * paginated object directly.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.AlbumResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import io.reactivex.Single
import javax.inject.Inject

/**
 * Performs a paginated query request to Spotify to retrieve the top albums for the artist identified by [queryId].
 */
class PaginatedArtistTopAlbums @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyAlbum, AlbumResponse>() {

    /**
     * Only getInitialPage reads it, so it must be set before the first load or a refresh.
     */
    lateinit var queryId: String

    override fun getInitialPage(): Single<SpotifyPagination<AlbumResponse>> =
        spotifySearchService.artistTopAlbums(queryId)

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<AlbumResponse>> =
        spotifySearchService.nextArtistTopAlbumPage(nextUrl)

    /**
     * Albums mapped to null are skipped and do not count toward MIN_REFRESH_THRESHOLD.
     */
    override fun responseMapper(response: AlbumResponse): SpotifyAlbum? = response.toSpotifyAlbum()
}
