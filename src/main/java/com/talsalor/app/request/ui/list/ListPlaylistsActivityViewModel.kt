/*
 * Loads playlists for the received search options from one of two paged sources and republishes
 * the results on the base class streams. Each options emission is mapped through getItems, and
 * successes and failures are routed to the items and errors streams. The all-loaded flags of both
 * sources feed the same allItemsLoaded stream. End-of-list signals ask the source that matches the
 * current option type for its next page, and every subscription is added to disposables.
 */
package com.talsalor.app.request.ui.list

import com.talsalor.app.player.provider.spotify.service.SpotifyPlaylist
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.request.usecase.PaginatedFeaturedPlaylists
import com.talsalor.app.request.usecase.PaginatedPlaylist
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ListPlaylistsActivityViewModel @Inject constructor(
    private val paginatedPlaylist: PaginatedPlaylist,
    private val paginatedFeaturedPlaylists: PaginatedFeaturedPlaylists
) : BaseListItemsViewModel<SpotifyPlaylist>() {
	init {
		// flatMap keeps each earlier options subscription alive when new options arrive.
		receivedOptions
			.flatMap { options ->
				getItems(options)
			}
			.subscribe { operation ->
				if (operation is Operation.Success) {
					items.accept(operation.result)
				} else if (operation is Operation.Error) {
					errors.accept(Unit)
				}
			}
			.addTo(disposables)

		// Both sources push into the one allItemsLoaded stream, so its value reflects whichever
		// source emitted last.
		paginatedPlaylist.observeAllLoaded()
			.subscribe(allItemsLoaded)
			.addTo(disposables)

		paginatedFeaturedPlaylists.observeAllLoaded()
			.subscribe(allItemsLoaded)
			.addTo(disposables)

		// The source is chosen from the current options type, and switchMapSingle drops a pending
		// load's result when a new end-of-list signal arrives.
		endOfListReached
			.map {
				receivedOptions.value?.type
			}
			.switchMapSingle { type ->
				if (type is SearchOptions.Type.FeaturedPlaylists) {
					paginatedFeaturedPlaylists.loadNext()
				} else {
					paginatedPlaylist.loadNext()
				}
			}
			.subscribe { operation ->
				if (operation is Operation.Error) {
					// Only failures matter here, because loaded pages reach the screen through the
					// observeList streams opened in getItems.
					errors.accept(Unit)
				}
			}
			.addTo(disposables)
	}

	override fun getItems(options: SearchOptions): Observable<Operation<List<SpotifyPlaylist>>> {
		return when (options.type) {
			is SearchOptions.Type.Playlists, is SearchOptions.Type.ArtistTopPlaylists -> {
				// Playlists and ArtistTopPlaylists share the same source, and its search name is
				// assigned before its list is observed.
				paginatedPlaylist.queryName = options.searchParam
				paginatedPlaylist.observeList().toOperation()
			}
			is SearchOptions.Type.FeaturedPlaylists -> {
				paginatedFeaturedPlaylists.observeList().toOperation()
			}
			else -> {
				// Any other option type is rejected with an exception that is thrown inside the
				// options flatMap.
				throw IllegalStateException("Invalid Option")
			}
		}
	}
}
