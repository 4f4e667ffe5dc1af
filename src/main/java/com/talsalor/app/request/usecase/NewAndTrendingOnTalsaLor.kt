package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.service.RequestService
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Contains functions for retrieving and parsing new and trending media on TalsaLor.
 */
class NewAndTrendingOnTalsaLor @Inject constructor(
    private val requestService: RequestService,
    private val spotifySearchService: SpotifySearchService
) {

    /**
     * Retrieves a list of media that are trending on TalsaLor as a combined [Single] of [RequestService.track]
     * chained with [SpotifySearchService.tracks] to form a transformed list of [SpotifyTrack] objects.
     */
    fun newsAndTrendingTracks(): Single<Operation<List<SpotifyTrack>>> {
        // Trending items without a Spotify id are skipped. The rest are joined, as in "a,b,c", so
        // one tracks call fetches all of them. Tracks that do not convert are dropped.
        return requestService
            .track(TRENDING)
            .map { response ->
                response
                    .tracks
                    .items
                    .mapNotNull { it.spotifyId }
                    .joinToString(",") { it }
            }
            .flatMap { ids ->
                spotifySearchService.tracks(ids)
            }
            .map { response ->
                response.tracks.mapNotNull { it.toSpotifyTrack() }
            }
            .observeOn(Schedulers.io())
            .toOperation()
    }

    companion object {
        const val TRENDING = "trending"
    }
}
