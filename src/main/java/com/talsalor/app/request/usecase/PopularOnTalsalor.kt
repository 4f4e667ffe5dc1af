/*
 * Builds the weekly and all-time popularity lists, each pairing a most-added and a most-streamed
 * track list. Each list is fetched by filter name from the request service and then resolved into
 * full tracks through the Spotify search service. Each public method zips its two lookups, writes
 * the combined result into its own store on success, and returns the outcome wrapped through
 * toOperation. Both paths share the private tracks pipeline and differ only in filter names and
 * target store.
 */
package com.talsalor.app.request.usecase

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.model.MostPopular
import com.talsalor.app.request.service.RequestService
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.request.stores.MostPopularAllTimeStore
import com.talsalor.app.request.stores.MostPopularWeekStore
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PopularOnTalsalor @Inject constructor(
    private val requestService: RequestService,
    private val spotifySearchService: SpotifySearchService,

    private val mostPopularWeekStore: MostPopularWeekStore,
    private val mostPopularAllTimeStore: MostPopularAllTimeStore
) {

    /**
     * Both lookups must be Success to form a MostPopular; otherwise the lambda throws, which fails
     * the zipped Single so the weekly store is not written, and when both fail the added list's
     * error is the one thrown.
     */
    fun topLastWeek(): Single<Operation<MostPopular>> {
        return Single.zip(topMostAddedLastWeek(), topMostStreamedLastWeek(), { topAdded, topStream ->
            when {
                topAdded is Operation.Success && topStream is Operation.Success -> {
                    MostPopular(topAdded.result, topStream.result)
                }
                else -> {
                    throw (topAdded as? Operation.Error)?.throwable
                        ?: (topStream as Operation.Error).throwable
                }
            }
        })
            .doOnSuccess(mostPopularWeekStore::set)
            .toOperation()
    }

    /**
     * Same combining rule as topLastWeek, but the result goes into the all-time store.
     */
    fun topAllTime(): Single<Operation<MostPopular>> {
        return Single.zip(topMostAddedAllTime(), topMostStreamedAllTime(), { topAdded, topStream ->
            when {
                topAdded is Operation.Success && topStream is Operation.Success -> {
                    MostPopular(topAdded.result, topStream.result)
                }
                else -> {
                    throw (topAdded as? Operation.Error)?.throwable
                        ?: (topStream as Operation.Error).throwable
                }
            }
        })
            .doOnSuccess(mostPopularAllTimeStore::set)
            .toOperation()
    }

    private fun topMostAddedLastWeek(): Single<Operation<List<SpotifyTrack>>> =
        tracks(MOST_ADDED_LAST_WEEK_FILTER)

    private fun topMostStreamedLastWeek(): Single<Operation<List<SpotifyTrack>>> =
        tracks(MOST_STREAMED_LAST_WEEK_FILTER)

    private fun topMostAddedAllTime(): Single<Operation<List<SpotifyTrack>>> =
        tracks(MOST_ADDED_ALL_TIME_FILTER)

    private fun topMostStreamedAllTime(): Single<Operation<List<SpotifyTrack>>> =
        tracks(MOST_STREAMED_ALL_TIME_FILTER)

    /**
     * Spotify ids from the request service, with nulls skipped, are joined with commas (ids a and
     * b become "a,b") and sent as a single search; returned tracks for which toSpotifyTrack gives
     * null are dropped, and downstream work runs on the IO scheduler.
     */
    private fun tracks(filter: String): Single<Operation<List<SpotifyTrack>>> {
        return requestService.track(filter)
            .map { response ->
                response.tracks.items.mapNotNull { it.spotifyId }.joinToString(",") { it }
            }.flatMap(spotifySearchService::tracks)
            .map { response ->
                response.tracks.mapNotNull { it.toSpotifyTrack() }
            }
            .observeOn(Schedulers.io())
            .toOperation()
    }

    /**
     * Filter names sent to the request service; the two streamed filters use the "listened"
     * wording.
     */
    companion object {
        const val MOST_ADDED_ALL_TIME_FILTER = "most_added_all_time"
        const val MOST_ADDED_LAST_WEEK_FILTER = "most_added_last_week"
        const val MOST_STREAMED_ALL_TIME_FILTER = "most_listened_all_time"
        const val MOST_STREAMED_LAST_WEEK_FILTER = "most_listened_last_week"
    }
}
