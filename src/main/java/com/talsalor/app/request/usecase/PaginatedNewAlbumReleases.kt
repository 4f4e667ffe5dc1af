/*
 * Pages through new album releases: the first page comes from SpotifyNewAlbumReleasesStore, later
 * pages from the service's new-releases call for the next-page URL, both unwrapping the albums
 * group, and each AlbumResponse is mapped to a SpotifyAlbum.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.AlbumResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.request.stores.SpotifyNewAlbumReleasesStore
import io.reactivex.Single
import javax.inject.Inject

class PaginatedNewAlbumReleases @Inject constructor(
    private val spotifySearchService: SpotifySearchService,
    private val newReleasesAlbumReleasesStore : SpotifyNewAlbumReleasesStore
) : GetPaginatedSpotify<SpotifyAlbum, AlbumResponse>() {

    override fun getInitialPage(): Single<SpotifyPagination<AlbumResponse>> {
        return newReleasesAlbumReleasesStore.get().map { it.albums }
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<AlbumResponse>> {
        return spotifySearchService.newReleasesNextPage(nextUrl).map { it.albums }
    }

    /**
     * The result is nullable; whatever toSpotifyAlbum returns, null included, is passed back
     * unchanged.
     */
    override fun responseMapper(response: AlbumResponse): SpotifyAlbum? = response.toSpotifyAlbum()
}
