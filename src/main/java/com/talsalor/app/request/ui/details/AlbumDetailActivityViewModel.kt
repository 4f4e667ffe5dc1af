/*
 * Turns an album id into either album details or an error signal. Each id pushed into the relay is
 * looked up through SearchSpotify, and a successful result is first recorded in the recent
 * searches store before being published on the details relay. Failures publish Unit on the errors
 * relay. The relays don't replay, so only observers subscribed at the time of an emission receive
 * it.
 */
package com.talsalor.app.request.ui.details

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.request.model.AlbumDetails
import com.talsalor.app.request.model.RecentSearchDetails
import com.talsalor.app.request.stores.RecentSearchesStore
import com.talsalor.app.request.usecase.SearchSpotify
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class AlbumDetailActivityViewModel @Inject constructor(
    searchSpotify: SearchSpotify,
    recentSearchesStore: RecentSearchesStore
) :
    BaseViewModel() {

    private val albumIdReceived = PublishRelay.create<String>()

    private val albumDetails = PublishRelay.create<AlbumDetails>()

    private val errors = PublishRelay.create<Unit>()

    init {
        // flatMapSingle lets several lookups run at once, so results come out in completion order
        // rather than request order.
        albumIdReceived
            .flatMapSingle {
                searchSpotify.album(it)
            }.flatMapSingle { album ->
                if (album is Operation.Success) {
                    // toSingleDefault turns the store call's completion back into the same
                    // Operation, so details are emitted only after the recent-search entry has
                    // been added.
                    recentSearchesStore.add(
                        album.result.id,
                        RecentSearchDetails.Type.Album,
                        album.result.albumName,
                        album.result.imgUrl,
                        album.result.artistName
                    ).toSingleDefault(album)
                } else {
                    Single.just(album)
                }
            }
            .subscribe {
                when (it) {
                    is Operation.Success -> {
                        albumDetails.accept(it.result)
                    }

                    is Operation.Error -> {
                        errors.accept(Unit)
                    }
                }
            }
            .addTo(disposables)
    }

    fun itemIdReceived(itemId: String) {
        albumIdReceived.accept(itemId)
    }

    fun details(): Observable<AlbumDetails> {
        // hide() exposes the relay as a plain Observable, so callers can't cast it back and push
        // values into it.
        return albumDetails.hide()
    }

    fun errors(): Observable<Unit> {
        return errors.hide()
    }

}
