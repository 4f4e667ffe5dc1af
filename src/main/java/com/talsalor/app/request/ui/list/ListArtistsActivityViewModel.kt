/*
 * Chooses an item source from the received options and forwards its results, errors and all-loaded
 * state into the streams inherited from BaseListItemsViewModel. Suggested artists come from one
 * related-artists request; name searches page through paginatedArtists, fetching the next page on
 * each end-of-list event.
 */
package com.talsalor.app.request.ui.list

import com.talsalor.app.player.provider.spotify.service.SpotifyArtist
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.usecase.PaginatedArtists
import com.talsalor.app.request.usecase.SearchSpotify
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ListArtistsActivityViewModel @Inject constructor(private val searchSpotify: SearchSpotify,
                                                       private val paginatedArtists: PaginatedArtists) : BaseListItemsViewModel<SpotifyArtist>() {
    override fun getItems(options: SearchOptions): Observable<Operation<List<SpotifyArtist>>> = when (options.type) {
        is SearchOptions.Type.SuggestedArtists -> {
            // Related artists arrive in a single result, so paging is switched off before the
            // request.
            allItemsLoaded.accept(true)
            searchSpotify.artistRelatedArtists(options.searchParam).toObservable()
        }
        is SearchOptions.Type.Artists -> {
            paginatedArtists.apply { queryName = options.searchParam }
            paginatedArtists.observeList().toOperation()
        }
        else -> throw IllegalStateException("Invalid Option")
    }

    init {
        receivedOptions
            .flatMap { getItems(it) }
            .subscribe {
                when(it) {
                    is Operation.Success -> items.accept(it.result)
                    is Operation.Error -> errors.accept(Unit)
                    else -> Unit
                }
            }
            .addTo(disposables)

        paginatedArtists.observeAllLoaded()
            .subscribe { allItemsLoaded.accept(it) }
            .addTo(disposables)

        endOfListReached
            .flatMapSingle { paginatedArtists.loadNext() }
            .subscribe {
                when(it) {
                    is Operation.Error -> errors.accept(Unit)
                    else -> Unit
                }
            }
            .addTo(disposables)
    }
}
