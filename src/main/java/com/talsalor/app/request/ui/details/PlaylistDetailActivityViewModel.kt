/*
 * Supplies the playlist detail screen by wrapping PaginatedPlaylistTracks in relays. The first
 * item received is saved as a recent search, and once that store write completes its id becomes
 * the paginator's playlist id. Each end-of-list signal asks the paginator for the next page.
 * Failed loads are forwarded as Unit on the errors stream, and tracks and the all-loaded flag come
 * straight from the paginator.
 */
package com.talsalor.app.request.ui.details

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.provider.spotify.service.SpotifyTrack
import com.talsalor.app.request.model.RecentSearchDetails
import com.talsalor.app.request.stores.RecentSearchesStore
import com.talsalor.app.request.usecase.PaginatedPlaylistTracks
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PlaylistDetailActivityViewModel @Inject constructor(
    private val paginatedPlaylistTracks: PaginatedPlaylistTracks,
    recentSearchesStore: RecentSearchesStore
) : BaseViewModel() {
    private val playlistItemReceived: PublishRelay<ItemDetailActivity.ItemDetail> = PublishRelay.create()
    private val endOfListReached: PublishRelay<Unit> = PublishRelay.create()
    private val errors: PublishRelay<Unit> = PublishRelay.create()

    init {
        // take(1) ignores later items. A recreated activity that sends the item again to this same
        // view model adds no second recent search and does not reset the id.
        playlistItemReceived
            .take(1)
            .flatMapSingle { playlist ->
                recentSearchesStore.add(
                    playlist.id,
                    RecentSearchDetails.Type.Playlist,
                    playlist.title,
                    playlist.imgUrl,
                    playlist.subtitle
                )
                    .toSingleDefault(playlist)
            }
            .subscribe {
                // Set only after the recent-search add completes.
                paginatedPlaylistTracks.playlistId = it.id
            }
            .addTo(disposables)
        // flatMapSingle subscribes to each loadNext call as it arrives and does not wait for an
        // earlier load to finish.
        endOfListReached
            .flatMapSingle { paginatedPlaylistTracks.loadNext() }
            .subscribe { operation ->
                if (operation is Operation.Error)
                    // Results that are not errors are dropped here.
                    errors.accept(Unit)
            }
            .addTo(disposables)
    }

    fun receivedItem(item: ItemDetailActivity.ItemDetail) {
        playlistItemReceived.accept(item)
    }

    fun endOfListReached() {
        endOfListReached.accept(Unit)
    }

    fun tracks(): Observable<List<SpotifyTrack>> {
        return paginatedPlaylistTracks.observeList()
    }

    fun allTracksLoaded(): Observable<Boolean> {
        return paginatedPlaylistTracks.observeAllLoaded()
    }

    fun errors(): Observable<Unit> {
        // hide() returns a plain Observable, so callers cannot push values into the relay.
        return errors.hide()
    }
}
