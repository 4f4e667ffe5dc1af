/*
 * Pages through playlist search results: the first page is a search for queryName capped at
 * DEFAULT_SEARCH_LIMIT, later pages follow the next-page URL, and each PlaylistResponse is mapped
 * to a SpotifyPlaylist.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.PlaylistResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.request.service.response.TrackResponse
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class PaginatedPlaylist @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyPlaylist, PlaylistResponse<TrackResponse>>() {

    /**
     * Must be assigned before getInitialPage runs, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var queryName: String

    override fun getInitialPage(): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>> {
        // The type argument is the lowercased constant name, so Playlist is sent as "playlist";
        // map keeps only the playlists group.
        return spotifySearchService.search(
            queryName,
            SearchSpotify.Companion.Type.Playlist.name.lowercase(Locale.getDefault()),
            DEFAULT_SEARCH_LIMIT
        ).map { it.playlists }
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>> {
        // Uses the same nextSearchPage call as the other search classes; only the map decides
        // which group of the response is read.
        return spotifySearchService.nextSearchPage(nextUrl).map { it.playlists }
    }

    override fun responseMapper(response: PlaylistResponse<TrackResponse>): SpotifyPlaylist =
        response.toSpotifyPlaylist()
}
