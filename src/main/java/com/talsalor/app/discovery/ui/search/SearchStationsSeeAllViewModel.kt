/*
 * Runs a reel search for each section and query pair pushed into query and reports the outcome
 * through two relays. Success becomes a state of NoResults or Results, and a failed operation puts
 * FETCHING_ALL_STATIONS on errors. Errors that escape the chain are only logged. The one
 * subscription is added to disposables from BaseViewModel.
 */
package com.talsalor.app.discovery.ui.search

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.home.service.ReelService
import com.talsalor.app.shared.response.ReelSearchResponse
import com.talsalor.app.shared.response.ReelSection
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class SearchStationsSeeAllViewModel @Inject constructor(
    private val reelService: ReelService
) : BaseViewModel() {

    enum class Error {
        FETCHING_ALL_STATIONS
    }

    /**
     * As a BehaviorRelay it keeps the latest pair and hands it to each new subscriber.
     */
    val query = BehaviorRelay.create<Pair<ReelSection, String>>()

    /**
     * Starts at Empty, so subscribers always receive a value at once.
     */
    val state = BehaviorRelay.createDefault<SearchStationsViewModel.State>(SearchStationsViewModel.State.Empty)

    /**
     * Also replays, so a subscriber that arrives after a failure receives the last error.
     */
    val errors = BehaviorRelay.create<Error>()

    init {
        // A new query replaces any search still in progress, so only results for the latest
        // query are handled.
        query
            .switchMapSingle { (section, query) ->
                reelService.searchReel(query, section).toOperation()
            }
            .subscribeBy(
                onError = Timber::e,
                onNext = { reelSearchOperation ->
                    when (reelSearchOperation) {
                        is Operation.Success -> state.accept(reelSearchOperation.result.toSearchState())
                        is Operation.Error -> errors.accept(Error.FETCHING_ALL_STATIONS)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Example: zero members gives NoResults, while three members give Results holding those three
     * with an empty seeAll list.
     */
    private fun ReelSearchResponse.toSearchState(): SearchStationsViewModel.State =
        when {
            members.isEmpty() -> SearchStationsViewModel.State.NoResults

            else -> SearchStationsViewModel.State.Results(
                reel = members,
                seeAll = emptyList(),
            )

        }
}
