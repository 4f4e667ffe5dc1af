/*
 * Pages through the user's tracks; the service returns pagination of playlist items directly for
 * both the first page and the next-page URL, with no scheduler switch, and each item's track is
 * mapped to a SpotifyTrack.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.PlaylistItemResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import io.reactivex.Single
import javax.inject.Inject

class PaginatedUserTracks @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyTrack, PlaylistItemResponse>() {

    override fun getInitialPage(): Single<SpotifyPagination<PlaylistItemResponse>> {
        return spotifySearchService.userTracks()
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<PlaylistItemResponse>> {
        return spotifySearchService.nextUserTracks(nextUrl)
    }

    override fun responseMapper(response: PlaylistItemResponse): SpotifyTrack? {
        // Items without a track produce null rather than throwing.
        return response.track?.toSpotifyTrack()
    }
}
