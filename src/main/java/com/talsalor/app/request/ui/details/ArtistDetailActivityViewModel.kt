/*
 * Looks up artist ids and publishes the results. Each id passed to itemIdReceived goes through
 * searchSpotify.artist. A success is first recorded in recentSearchesStore, then emitted on
 * artistTopResults; an Operation.Error emits Unit on errors instead. The relays are hot and keep
 * no history, so observers must subscribe before ids arrive or they miss those results. The one
 * subscription is added to the inherited disposables.
 */
package com.talsalor.app.request.ui.details

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.request.model.RecentSearchDetails
import com.talsalor.app.request.model.SearchTopResults
import com.talsalor.app.request.stores.RecentSearchesStore
import com.talsalor.app.request.usecase.SearchSpotify
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ArtistDetailActivityViewModel @Inject constructor(
    searchSpotify: SearchSpotify,
    recentSearchesStore: RecentSearchesStore
) : BaseViewModel() {

    private val artistIdReceived: PublishRelay<String> = PublishRelay.create<String>()
    private val artistTopResults: PublishRelay<SearchTopResults> =
        PublishRelay.create<SearchTopResults>()
    private val errors: PublishRelay<Unit> = PublishRelay.create<Unit>()

    init {
        // flatMapSingle keeps several lookups in flight at once, so results for ids sent in quick
        // succession can arrive in completion order rather than the order of the ids.
        artistIdReceived
            .flatMapSingle { artistTopResults -> searchSpotify.artist(artistTopResults) }
            .flatMapSingle { topResultsOperation ->

                if (topResultsOperation is Operation.Success) {
                    val topResults = topResultsOperation.result
                    // The store write must complete before the success moves on. A missing top
                    // artist stores an empty name and an empty image URL.
                    recentSearchesStore.add(
                        topResults.query,
                        RecentSearchDetails.Type.Artist,
                        topResults.topArtist?.name ?: "",
                        topResults.topArtist?.imageUrl ?: ""
                    ).toSingleDefault(topResultsOperation)
                } else {
                    // Failed lookups skip the store and pass straight through to the error branch.
                    Single.just(topResultsOperation)
                }
            }
            .subscribe { topResultsOperation ->

                when (topResultsOperation) {
                    is Operation.Success -> {
                        artistTopResults.accept(topResultsOperation.result)
                    }

                    is Operation.Error -> {
                        errors.accept(Unit)
                    }
                }
            }
            .addTo(disposables)
    }

    fun itemIdReceived(id: String) {
        artistIdReceived.accept(id)
    }

    /**
     * hide() returns a read-only Observable, so callers can observe the relay but cannot push
     * values into it.
     */
    fun artistTopResults(): Observable<SearchTopResults> = artistTopResults.hide()

    fun errors(): Observable<Unit> = errors.hide()
}
