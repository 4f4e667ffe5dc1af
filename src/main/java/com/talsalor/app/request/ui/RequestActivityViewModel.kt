/*
 * Turns search-screen UI events into one RequestState stream and one error signal. Each public
 * method pushes into a relay, and the init block wires those relays into pipelines that write the
 * shared state relay. While the trimmed query is blank, recent searches are shown. Typing triggers
 * throttled top-result and suggestion lookups, and the search action runs a full search. Every
 * pipeline writes the same relay, so whichever emits last sets the screen.
 */
package com.talsalor.app.request.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.request.model.RecentSearchDetails
import com.talsalor.app.request.model.SearchTopResults
import com.talsalor.app.request.stores.RecentSearchesStore
import com.talsalor.app.request.usecase.SearchSpotify
import com.talsalor.app.request.usecase.SearchTopAndSuggestions
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RequestActivityViewModel @Inject constructor(
    private val searchSpotify: SearchSpotify,
    private val searchTopAndSuggestions: SearchTopAndSuggestions,
    private val recentSearchesStore: RecentSearchesStore
) : BaseViewModel() {

    companion object {
        /**
         * In milliseconds; throttleLast passes on only the last query typed within each 500 ms
         * window.
         */
        private const val THROTTLE_DURATION = 500L
    }

    private val keyboard = PublishRelay.create<Unit>()
    private val queries = PublishRelay.create<String>()
    private var search = PublishRelay.create<String>()
    private var clearRecentSearches = PublishRelay.create<Boolean>()
    private var cancelSearch = PublishRelay.create<Boolean>()
    /**
     * Replays the latest state, starting with Initial, to each new subscriber, so a returning view
     * gets the current screen at once.
     */
    private val state = BehaviorRelay.createDefault<RequestState>(RequestState.Initial)
    private val errors = PublishRelay.create<Unit>()

    init {
        // Emits nothing until both keyboardUpdate and searchQueryChanged have fired once; after
        // that either one re-checks the query, e.g. "  " gives true. switchMap drops the store
        // subscription when the query turns non-blank.
        Observable.combineLatest(keyboard, queries, { _, query -> query.trim().isEmpty() })
            .switchMap { showRecentSearches ->
                (if (showRecentSearches) recentSearchesStore.observe() else Observable.empty())
            }
            .subscribe { recentSearches ->
                state.accept(RequestState.RecentSearches(recentSearches))
            }
            .addTo(disposables)

        // Resets the screen only; a search result arriving afterward still overwrites Initial.
        cancelSearch
            .subscribe { state.accept(RequestState.Initial) }
            .addTo(disposables)

        // Only true passes the filter; the clear Completable is mapped to Unit so flatMapSingle
        // can flatten it, and its output is ignored.
        clearRecentSearches
            .filter { it }
            .flatMapSingle { recentSearchesStore.clear().toSingleDefault(Unit) }
            .subscribe()
            .addTo(disposables)

        // switchMapSingle discards the pending lookup when a newer throttled query arrives, so
        // stale suggestions never reach the state.
        queries
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .throttleLast(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .switchMapSingle { searchTopAndSuggestions.search(it) }
            .subscribe {
                // An Error leaves the state as it was and only signals the errors stream.
                when (it) {
                    is Operation.Success -> {
                        // A null list and an empty list both count as nothing; one album,
                        // playlist, track or a top artist is enough to show results.
                        val (topResults, suggestions) = it.result
                        // No results when every category has nothing to show
                        if (topResults.topAlbums?.firstOrNull() == null &&
                            topResults.topArtist == null &&
                            topResults.topPlaylists?.firstOrNull() == null &&
                            topResults.topTracks?.firstOrNull() == null
                        ) {
                            state.accept(RequestState.NoResultsFound(topResults.query))
                        } else {
                            state.accept(
                                RequestState.Searching(topResults, suggestions)
                            )
                        }
                    }

                    is Operation.Error -> errors.accept(Unit)
                }
            }
            .addTo(disposables)

        // flatMapSingle keeps every submitted search running, so each result updates the state in
        // the order it arrives.
        search
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .flatMapSingle { searchSpotify.search(it) }
            .subscribe {
                when (it) {
                    is Operation.Success -> {
                        if (it.result.topAlbums?.firstOrNull() == null &&
                            it.result.topArtist == null &&
                            it.result.topPlaylists?.firstOrNull() == null &&
                            it.result.topTracks?.firstOrNull() == null
                        ) {
                            state.accept(RequestState.NoResultsFound(it.result.query))
                        } else {
                            state.accept(RequestState.SearchResults(it.result))
                        }
                    }

                    is Operation.Error -> errors.accept(Unit)
                }
            }
            .addTo(disposables)
    }

    fun keyboardUpdate() {
        keyboard.accept(Unit)
    }

    fun searchQueryChanged(query: String) {
        queries.accept(query)
    }

    fun searchActionPressed(query: String) {
        search.accept(query)
    }

    fun clearRecentSearches() {
        clearRecentSearches.accept(true)
    }

    fun cancelPressed() {
        cancelSearch.accept(true)
    }

    fun errors(): Observable<Unit> {
        return errors.hide()
    }

    /**
     * hide() lets callers observe but not push values into the relay.
     */
    fun requestState(): Observable<RequestState> {
        return state.hide()
    }

    /**
     * Screen states in the order a search usually moves through them, from Initial to full
     * SearchResults.
     */
    sealed class RequestState {
        object Initial : RequestState()
        data class RecentSearches(val recentSearchDetails: List<RecentSearchDetails>) : RequestState()
        data class NoResultsFound(val query: String) : RequestState()
        data class Searching(val topResults: SearchTopResults, val suggestions: List<String>) : RequestState()
        data class SearchResults(val results: SearchTopResults) : RequestState()
    }
}
