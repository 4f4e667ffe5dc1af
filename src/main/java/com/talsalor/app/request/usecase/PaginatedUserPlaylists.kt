/*
 * Pages through the user's playlists; both service calls already return the pagination itself, so
 * nothing is unwrapped, and each PlaylistResponse becomes a SpotifyPlaylist. No field has to be
 * set first.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.PlaylistResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.request.service.response.TrackResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaginatedUserPlaylists @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyPlaylist, PlaylistResponse<TrackResponse>>() {

    override fun getInitialPage(): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>> {
        // observeOn moves delivery of the result, and any operators the caller chains after it,
        // onto the io scheduler; it does not change the thread the request is subscribed on.
        return spotifySearchService.userPlaylists()
            .observeOn(Schedulers.io())
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<PlaylistResponse<TrackResponse>>> {
        // Same scheduler switch as the first page, so every page is delivered on io.
        return spotifySearchService.nextUserPlaylists(nextUrl).observeOn(Schedulers.io())
    }

    override fun responseMapper(response: PlaylistResponse<TrackResponse>): SpotifyPlaylist =
        response.toSpotifyPlaylist()
}
