/*
 * Supplies tracks for the list screen from a source chosen by SearchOptions.Type. Received options
 * go through getItems to an Operation stream, where a success fills items and an error signals
 * errors. The two paginated sources report their all-loaded state into allItemsLoaded. The artist
 * top tracks, most added and most streamed branches set that flag to true at once, so no loader
 * row is shown for them. End-of-list events load the next page of whichever paginated source
 * matches the current type.
 */
package com.talsalor.app.request.ui.list

import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.model.TimeOptions
import com.talsalor.app.request.stores.MostPopularAllTimeStore
import com.talsalor.app.request.stores.MostPopularWeekStore
import com.talsalor.app.request.usecase.PaginatedTracks
import com.talsalor.app.request.usecase.PaginatedUserTracks
import com.talsalor.app.request.usecase.SearchSpotify
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ListTracksActivityViewModel @Inject constructor(
    private val searchSpotify: SearchSpotify,
    private val paginatedTracks: PaginatedTracks,
    private val paginatedUserTracks: PaginatedUserTracks,
    private val mostPopularWeekStore: MostPopularWeekStore,
    private val mostPopularAllTimeStore: MostPopularAllTimeStore
) : BaseListItemsViewModel<SpotifyTrack>() {

    init {
        // flatMap, not switchMap: an inner stream from earlier options stays subscribed when new
        // options arrive.
        receivedOptions
            .flatMap { getItems(it) }
            .subscribe { operation ->
                when (operation) {
                    is Operation.Success -> items.accept(operation.result)
                    is Operation.Error -> errors.accept(Unit)
                }
            }
            .addTo(disposables)

        // Both paginated sources write to the same relay, so the most recent emission from either
        // one decides the flag.
        paginatedUserTracks.observeAllLoaded()
            .subscribe { loaded -> allItemsLoaded.accept(loaded) }
            .addTo(disposables)

        paginatedTracks.observeAllLoaded()
            .subscribe { loaded -> allItemsLoaded.accept(loaded) }
            .addTo(disposables)

        // The type is read from the latest received options when the event fires. switchMapSingle
        // drops an unfinished page load if the end is reached again, and only Tracks or UserTracks
        // are accepted here.
        endOfListReached
            .map { receivedOptions.value?.type }
            .switchMapSingle {
                when (it) {
                    is SearchOptions.Type.UserTracks -> paginatedUserTracks.loadNext()
                    is SearchOptions.Type.Tracks -> paginatedTracks.loadNext()
                    else -> throw IllegalStateException("List Tracks invalid Option")
                }
            }.subscribe { operation ->
                if (operation is Operation.Error) errors.accept(Unit)
            }.addTo(disposables)
    }

    override fun getItems(options: SearchOptions): Observable<Operation<List<SpotifyTrack>>> {

        return when (options.type) {
            is SearchOptions.Type.ArtistTopTracks -> {
                // Set before the query runs, so the screen never shows a loader for this
                // single-result source.
                allItemsLoaded.accept(true)
                searchSpotify.artistTopTracks(options.searchParam).toObservable()
            }
            is SearchOptions.Type.Tracks -> {
                // queryName is assigned before observeList, so the paginated source queries the
                // current search text.
                paginatedTracks.queryName = options.searchParam
                paginatedTracks.observeList().toOperation()
            }
            is SearchOptions.Type.UserTracks -> paginatedUserTracks.observeList().toOperation()
            is SearchOptions.Type.MostAddedTracks -> {
                getMostAdded(options.searchParam)
            }
            is SearchOptions.Type.MostStreamedTracks -> {
                getMostStream(options.searchParam)
            }
            else -> throw IllegalStateException("Invalid Option")
        }
    }

    private fun getMostAdded(searchParam: String): Observable<Operation<List<SpotifyTrack>>> {
        allItemsLoaded.accept(true)
        val requestItem =
            if (TimeOptions.valueOf(searchParam) == TimeOptions.LastWeek) mostPopularWeekStore.observe()
            else mostPopularAllTimeStore.observe()
        return requestItem
            .map { it.added }
            .toOperation()
    }

    private fun getMostStream(searchParam: String): Observable<Operation<List<SpotifyTrack>>> {

        // This mirrors getMostAdded and differs only in mapping the streamed list instead of the
        // added list.
        allItemsLoaded.accept(true)
        val requestItem =
            if (TimeOptions.valueOf(searchParam) == TimeOptions.LastWeek) mostPopularWeekStore.observe()
            else mostPopularAllTimeStore.observe()

        return requestItem
            .map { it.streamed }
            .toOperation()
    }
}
