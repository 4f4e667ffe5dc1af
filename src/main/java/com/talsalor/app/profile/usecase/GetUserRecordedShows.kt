/*
 * Pages through a user's recorded shows, appending each page to a list relay and tracking the next
 * page URL in a state relay. loadMore reads the current state once and requests either the first
 * page or the stored next URL. It then records the new state and appends the mapped shows.
 * observeList and observeAllLoaded expose both relays read-only.
 */
package com.talsalor.app.profile.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.profile.service.ProfileService
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.response.RecordedShowResponse
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetUserRecordedShows @Inject constructor(
    private val profileService: ProfileService
) {

    /**
     * Starts empty so subscribers get a list at once. Pages are only appended, never cleared.
     */
    private val showsList: BehaviorRelay<List<Show>> = BehaviorRelay.createDefault(emptyList())
    fun observeList(): Observable<List<Show>> = showsList.hide()

    private val state: BehaviorRelay<LoadState> =
        BehaviorRelay.createDefault(LoadState.Initial)

    fun observeAllLoaded(): Observable<Boolean> =
        state.hide().map { it is LoadState.Done }

    private var isLoading = false

    fun loadMore(userId: User.Id): Single<Operation<Unit>> {
        // A call made while a load runs reports success at once without fetching.
        if (isLoading) return Single.just(Operation.Success(Unit))

        isLoading = true

        // Done filters to an empty Maybe, so nothing is fetched and the result just completes.
        return state.take(1).singleOrError()
            .filter { it !is LoadState.Done }
            .flatMapSingleElement { state ->
                when (state) {
                    is LoadState.HasNext -> profileService.getRecordedShowsNext(state.next)
                    else -> profileService.getRecordedShows(userId.value)
                }
            }
            .doOnSuccess { response ->
                state.accept(
                    response.fetchedRecordedShows.nextSafe
                        ?.let { nextUrl -> LoadState.HasNext(nextUrl) }
                        ?: LoadState.Done
                )
            }
            .map { it.fetchedRecordedShows.items.map(RecordedShowResponse::toModel) }
            .doOnSuccess { showsList.accept((showsList.value ?: listOf()) + it) }
            .doFinally { isLoading = false }
            .ignoreElement()
            .toOperation()
    }

    private sealed class LoadState {
        object Initial : LoadState()
        data class HasNext(val next: String) : LoadState()
        object Done : LoadState()
    }
}
