/*
 * Pages through featured playlists: the first page is taken from SpotifyFeaturedPlaylistsStore,
 * while each later page is requested from SpotifySearchService by its next-page URL. Both unwrap
 * the playlists group of their response, and each PlaylistResponse is mapped to a SpotifyPlaylist.
 * Nothing has to be set before use.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.PlaylistResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.request.service.response.TrackResponse
import com.talsalor.app.request.stores.SpotifyFeaturedPlaylistsStore
import io.reactivex.Single
import javax.inject.Inject

class PaginatedFeaturedPlaylists @Inject constructor(
    private val spotifySearchService: SpotifySearchService,
    private val featuredPlaylistsStore: SpotifyFeaturedPlaylistsStore
) : GetPaginatedSpotify<SpotifyPlaylist, PlaylistResponse<TrackResponse>>() {

    override fun getInitialPage(): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>> {
        // The first page needs no query or id, so the store alone supplies it.
        return featuredPlaylistsStore.get().map { it.playlists }
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>> {
        return spotifySearchService.featuredPlaylistsNextPage(nextUrl).map { it.playlists }
    }

    override fun responseMapper(response: PlaylistResponse<TrackResponse>): SpotifyPlaylist =
        response.toSpotifyPlaylist()
}
