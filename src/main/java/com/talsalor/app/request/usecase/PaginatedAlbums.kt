/*
 * Plugs album name search into the base pagination loop: the first page is a search for queryName,
 * later pages come from the next URL the base class stores, and each response is reduced to its
 * albums section.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.AlbumResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * Performs a paginated query request to Spotify to retrieve albums matching [queryName].
 */
class PaginatedAlbums @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyAlbum, AlbumResponse>() {

    /**
     * Must be set before loadNext or refresh; a new value is used only when the first page is
     * fetched again, as after refresh.
     */
    lateinit var queryName: String

    /**
     * Each page asks for up to DEFAULT_SEARCH_LIMIT (50) album results.
     */
    override fun getInitialPage(): Single<SpotifyPagination<AlbumResponse>> =
        spotifySearchService
            .search(
                query = queryName,
                type = SearchSpotify.Companion.Type.Album.name.lowercase(Locale.getDefault()),
                limit = DEFAULT_SEARCH_LIMIT
            )
            .map { it.albums }

    /**
     * The stored URL is fetched as given, so queryName is not read here.
     */
    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<AlbumResponse>> =
        spotifySearchService
            .nextSearchPage(nextUrl)
            .map { it.albums }

    /**
     * A null here is dropped by loadNext's mapNotNull and does not count toward the ten-item
     * threshold.
     */
    override fun responseMapper(response: AlbumResponse): SpotifyAlbum? = response.toSpotifyAlbum()
}
