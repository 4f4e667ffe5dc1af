package com.talsalor.app.discovery.ui.search

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.home.service.ReelService
import com.talsalor.app.shared.response.ReelItem
import com.talsalor.app.shared.response.ReelSearchResponse
import com.talsalor.app.shared.response.ReelSection
import com.talsalor.app.shared.rx.pairWithLatest
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.Pair
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Drives the Search Stations screen, turning typed terms into debounced search requests and the
 * screen's state.
 */
class SearchStationsViewModel @Inject constructor(
    private val reelService: ReelService
) : BaseViewModel() {
    /**
     * All terms in the middle of being entered by users in the Search text field.
     */
    val queries = BehaviorRelay.create<String>()

    /**
     * Same as queries, but with surrounding whitespace trimmed.
     */
    private val cleanQueries = queries.map { it.trim() }

    /**
     * Presentation state of the Search Stations view.
     */
    val state = BehaviorRelay.createDefault<State>(State.Empty)

    /**
     * Errors raised while fetching search results.
     */
    val errors: PublishRelay<SearchStationsViewModel.Error> = PublishRelay.create()

    /**
     * When the user presses "See All" on one of the audience sections.
     */
    val seeAllTapped = PublishRelay.create<ReelSection>()

    /**
     * Built from the raw queries relay, so the paired term keeps any surrounding whitespace the
     * user typed.
     */
    val openSeeAllView: Observable<Pair<ReelSection, String>> = seeAllTapped.pairWithLatest(queries)

    /**
     * Clearing the field skips the debounce and resets to Empty at once. Non-empty terms wait out
     * the debounce before a request is sent.
     */
    init {
        // When the search field becomes empty, we reset to the initial state.
        cleanQueries.filter(CharSequence::isEmpty).subscribe { state.accept(SearchStationsViewModel.State.Empty) }
            .addTo(disposables)

        // Search stations logic
        cleanQueries.filter(CharSequence::isNotEmpty)
            .debounce(SearchStationsViewModel.THROTTLE_DURATION, TimeUnit.MILLISECONDS)
            .doOnNext { term -> Analytics.log(Screen.Search, Event.Searched(term.toString())) }
            .switchMapSingle { term -> reelService.searchReel(term.toString()).toOperation() }
            // Filter out race condition when the user clears the search field
            .filter { cleanQueries.blockingFirst().isNotEmpty() }
            .subscribeBy { operation ->
                if (operation is Operation.Success) {
                    // Only a successful fetch replaces the state.
                    state.accept(toSearchState(operation.result))
                } else if (operation is Operation.Error) {
                    // A failed fetch leaves the previous state in place and only emits an error.
                    errors.accept(Error.FETCHING_FILTERED_STATIONS)
                }
            }
            .addTo(disposables)
    }

    /**
     * Transform API response data to view presentation data.
     *
     * If any of the audiences are at max display count, we should provide a SeeAll
     * button to that audience so the user can access the full audience list.
     */
    private fun toSearchState(response: ReelSearchResponse): SearchStationsViewModel.State {
        // With no members the result is NoResults, even if section limits are present.
        if (response.members.isEmpty()) {
            return SearchStationsViewModel.State.NoResults
        }

        val members = response.members
        // Sections are checked in this fixed order, so seeAll keeps it. With a limit of 3, three
        // OnAir members add OnAir and two do not.
        val seeAll = listOf(ReelSection.OnAir, ReelSection.ComingUp, ReelSection.People)
            .filter { section ->
                val itemCount = members.count { it.section == section }
                // A section with no limit in the response never gets See All. A limit of 0 always
                // qualifies.
                response.sectionLimits[section]?.let { limit -> itemCount >= limit } ?: false
            }

        return SearchStationsViewModel.State.Results(members, seeAll)
    }

    enum class Error {
        FETCHING_FILTERED_STATIONS
    }

    sealed class State {
        object Empty : SearchStationsViewModel.State()

        object NoResults : SearchStationsViewModel.State()

        data class Results(val reel: List<ReelItem>, val seeAll: List<ReelSection>) : SearchStationsViewModel.State()
    }

    companion object {
        /**
         * Debounce window in milliseconds. A search fires only after the trimmed term has been
         * non-empty and unchanged this long.
         */
        private const val THROTTLE_DURATION = 500L
    }
}
