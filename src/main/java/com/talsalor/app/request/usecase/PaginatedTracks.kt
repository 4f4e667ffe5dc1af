/*
 * Pages through track search results: the first page is a search for queryName capped at
 * DEFAULT_SEARCH_LIMIT, later pages follow the next-page URL, and each TrackResponse is mapped to
 * a SpotifyTrack.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.request.service.response.TrackResponse
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class PaginatedTracks @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyTrack, TrackResponse>() {

    /**
     * Must be assigned before getInitialPage runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var queryName: String

    override fun getInitialPage(): Single<SpotifyPagination<TrackResponse>> {
        // The type argument is the lowercased constant name, so Track is sent as "track"; map
        // keeps only the tracks group.
        return spotifySearchService.search(
            queryName,
            SearchSpotify.Companion.Type.Track.name.lowercase(Locale.getDefault()),
            DEFAULT_SEARCH_LIMIT
        ).map { it.tracks }
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<TrackResponse>> {
        return spotifySearchService.nextSearchPage(nextUrl).map { it.tracks }
    }

    /**
     * Nullable result: whatever toSpotifyTrack returns, null included, is passed through.
     */
    override fun responseMapper(response: TrackResponse): SpotifyTrack? = response.toSpotifyTrack()
}
