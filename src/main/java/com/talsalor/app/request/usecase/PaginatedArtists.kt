/*
 * Pages through artist search results: the first page is a search for queryName capped at
 * DEFAULT_SEARCH_LIMIT, later pages are fetched from a next-page URL, and each ArtistResponse is
 * mapped to a SpotifyArtist.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyArtist
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.ArtistResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class PaginatedArtists @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyArtist, ArtistResponse>() {

    /**
     * Must be assigned before getInitialPage runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var queryName: String

    override fun getInitialPage(): Single<SpotifyPagination<ArtistResponse>> {
        // The type argument is the lowercased constant name, so Artist is sent as "artist"; map
        // then keeps only the artists group of the search response.
        return spotifySearchService.search(
            queryName,
            SearchSpotify.Companion.Type.Artist.name.lowercase(Locale.getDefault()),
            DEFAULT_SEARCH_LIMIT
        ).map { it.artists }
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<ArtistResponse>> {
        return spotifySearchService.nextSearchPage(nextUrl).map { it.artists }
    }

    override fun responseMapper(response: ArtistResponse): SpotifyArtist = response.toSpotifyArtist()
}
