/*
 * Turns received SearchOptions into album lists and error signals for the list screen, choosing a
 * data source by option type. The init block routes each options value through getItems into the
 * items or errors relays. It forwards the all-loaded flags of the three paginated sources into one
 * relay and maps end-of-list events to loadNext on the source that matches the current type. The
 * paginated sources keep their query in queryId or queryName, which getItems sets before observing
 * their list. Every subscription is added to disposables.
 */
package com.talsalor.app.request.ui.list

import com.talsalor.app.player.provider.spotify.service.SpotifyAlbum
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.usecase.PaginatedAlbums
import com.talsalor.app.request.usecase.PaginatedArtistTopAlbums
import com.talsalor.app.request.usecase.PaginatedNewAlbumReleases
import com.talsalor.app.request.usecase.SearchSpotify
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.mapIfSuccessful
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ListAlbumsActivityViewModel @Inject constructor(
    private val searchSpotify: SearchSpotify,
    private val paginatedAlbums: PaginatedAlbums,
    private val paginatedArtistTopAlbums: PaginatedArtistTopAlbums,
    private val paginatedNewAlbumReleases: PaginatedNewAlbumReleases
) : BaseListItemsViewModel<SpotifyAlbum>() {

    init {
        // flatMap keeps earlier inner streams subscribed, so a second options value adds a source
        // instead of replacing the first.
        receivedOptions
            .flatMap { getItems(it) }
            .subscribe {
                when (it) {
                    is Operation.Success -> items.accept(it.result)
                    is Operation.Error -> errors.accept(Unit)
                }
            }
            .addTo(disposables)

        // All three sources write into the same relay, so the latest emission from any of them
        // wins, whichever type is active.
        paginatedAlbums.observeAllLoaded()
            .subscribe(allItemsLoaded::accept)
            .addTo(disposables)

        paginatedArtistTopAlbums.observeAllLoaded()
            .subscribe(allItemsLoaded::accept)
            .addTo(disposables)

        paginatedNewAlbumReleases.observeAllLoaded()
            .subscribe(allItemsLoaded::accept)
            .addTo(disposables)

        // The type is read when each event arrives; with no options yet, type is null and the else
        // branch loads new releases. switchMapSingle drops a pending load's result when a newer
        // event arrives.
        endOfListReached
            .map { receivedOptions.value?.type }
            .switchMapSingle {
                when (it) {
                    is SearchOptions.Type.ArtistTopAlbums -> paginatedArtistTopAlbums.loadNext()
                    is SearchOptions.Type.Albums -> paginatedAlbums.loadNext()
                    else -> paginatedNewAlbumReleases.loadNext()
                }
            }
            .subscribe {
                // Successful page loads are not forwarded here; only failures reach errors.
                if (it is Operation.Error) {
                    errors.accept(Unit)
                }
            }
            .addTo(disposables)
    }

    /**
     * MoreAlbumsBy is a single fetch, so allItemsLoaded is set to true first to keep the loader
     * off. Any type not listed throws.
     */
    override fun getItems(options: SearchOptions): Observable<Operation<List<SpotifyAlbum>>> {
        return when (val type = options.type) {
            is SearchOptions.Type.MoreAlbumsBy -> {
                allItemsLoaded.accept(true)
                getArtistOtherRelatedAlbums(options.searchParam, type.ignoredAlbumId).toObservable()
            }
            is SearchOptions.Type.ArtistTopAlbums ->
                getArtistTopAlbums(options.searchParam)
            is SearchOptions.Type.Albums ->
                searchForAlbums(options.searchParam)
            is SearchOptions.Type.NewReleases ->
                newReleasesAlbumsFromStore()
            else -> throw IllegalStateException("Invalid Option")
        }
    }

    private fun getArtistTopAlbums(albumArtistId: String): Observable<Operation<List<SpotifyAlbum>>> {
        // The query id must be set before observeList so the source pages for this artist.
        paginatedArtistTopAlbums.queryId = albumArtistId
        return paginatedArtistTopAlbums.observeList().toOperation()
    }

    private fun getArtistOtherRelatedAlbums(
        artistId: String,
        albumId: String
    ): Single<Operation<List<SpotifyAlbum>>> {
        // Keeps the top albums except the ignored one; for example, [a, b, c] with albumId b gives
        // [a, c], and an empty list stays empty.
        return searchSpotify.artistTopAlbums(artistId).mapIfSuccessful {
            val result = mutableListOf<SpotifyAlbum>()
            it.forEach { item ->
                if (item.id != albumId) {
                    result.add(item)
                }
            }
            result
        }
    }

    private fun searchForAlbums(name: String): Observable<Operation<List<SpotifyAlbum>>> {
        paginatedAlbums.queryName = name
        return paginatedAlbums.observeList().toOperation()
    }

    private fun newReleasesAlbumsFromStore(): Observable<Operation<List<SpotifyAlbum>>> {
        // New releases need no query, so nothing is set before observing.
        return paginatedNewAlbumReleases.observeList().toOperation()
    }
}
