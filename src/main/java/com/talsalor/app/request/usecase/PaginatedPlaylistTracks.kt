/*
 * Pages through the tracks of one playlist: the first page is the tracks part of the playlist
 * fetched by playlistId, later pages come from the next-page URL already shaped as pagination of
 * items, and each item's track is mapped to a SpotifyTrack.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.service.response.PlaylistItemResponse
import com.talsalor.app.request.service.response.SpotifyPagination
import io.reactivex.Single
import javax.inject.Inject

class PaginatedPlaylistTracks @Inject constructor(
    private val spotifySearchService: SpotifySearchService
) : GetPaginatedSpotify<SpotifyTrack, PlaylistItemResponse>() {

    /**
     * Must be assigned before getInitialPage runs, or the read throws.
     */
    lateinit var playlistId: String

    override fun getInitialPage(): Single<SpotifyPagination<PlaylistItemResponse>> {
        return spotifySearchService.playlist(playlistId).map { it.tracks }
    }

    override fun getNextPage(nextUrl: String): Single<SpotifyPagination<PlaylistItemResponse>> {
        return spotifySearchService.nextPlaylistTracksPage(nextUrl)
    }

    override fun responseMapper(response: PlaylistItemResponse): SpotifyTrack? {
        // An item whose track is null maps to null instead of throwing.
        return response.track?.toSpotifyTrack()
    }
}
