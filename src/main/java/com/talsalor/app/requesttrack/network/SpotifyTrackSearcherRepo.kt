/*
 * Keeps paginated Spotify track search results. clearAndFetchInitialItems replaces the held page
 * with the first results for a query. fetchNextItems follows the stored nextUrl and appends the
 * new tracks to those already held. Tracks whose toMusicServiceTrack returns null are dropped. The
 * initial fetch must run first: until then nextUrl is null, so fetchNextItems only logs and
 * returns the empty state.
 */
package com.talsalor.app.requesttrack.network

import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.MusicServiceTrackPaginatedRepo
import com.talsalor.app.spotify.network.SearchSpotifyServiceNetwork
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class SpotifyTrackSearcherRepo @Inject constructor(
    private val searchSpotifyServiceNetwork: SearchSpotifyServiceNetwork
) : MusicServiceTrackPaginatedRepo {
    /**
     * Starts empty, so paginatedItems before any search holds no tracks and no next URL.
     */
    override var paginatedItems = PaginatedItems<MusicServiceTrack>()
        private set

    override suspend fun clearAndFetchInitialItems(input: String): PaginatedItems<MusicServiceTrack> {
        // Assigning rather than appending means a new query discards all earlier results.
        paginatedItems = fetchInitial(input)
        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<MusicServiceTrack> {
        val nextUrl = paginatedItems.nextUrl

        // A null nextUrl means the last page was already fetched or no search has run yet, so the
        // held items are returned unchanged.
        if (nextUrl == null) {
            Lumber.i("end of search results")
        } else {
            paginatedItems = fetchAndAppendNext(nextUrl)
        }

        return paginatedItems
    }

    private suspend fun fetchInitial(query: String): PaginatedItems<MusicServiceTrack> {
        val response = searchSpotifyServiceNetwork.fetchInitialItems(query)
        val content = response.paginatedTracks
        val items =
            content?.items.orEmpty().mapNotNull { spotifyTrack -> spotifyTrack.toMusicServiceTrack() }

        return PaginatedItems(items, content?.nextSafe)
    }

    private suspend fun fetchAndAppendNext(url: String): PaginatedItems<MusicServiceTrack> {
        val response = searchSpotifyServiceNetwork.fetchNextItems(url)
        val responseData = response.paginatedTracks
        val newItems =
            responseData?.items.orEmpty().mapNotNull { it.toMusicServiceTrack() }
        // Earlier pages are kept, so 50 held tracks plus 20 new ones give a returned list of 70.
        val allItems = paginatedItems.items + newItems

        return PaginatedItems(allItems, responseData?.nextSafe)
    }
}
