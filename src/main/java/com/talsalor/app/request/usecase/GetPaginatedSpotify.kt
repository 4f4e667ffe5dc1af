package com.talsalor.app.request.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.request.service.response.SpotifyPagination
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Functions as a blueprint for building paginated [Single]s for objects that implement [SpotifyPagination].
 */
abstract class GetPaginatedSpotify<T : Any, R : Any> {

    /**
     * Holds the list of objects that contains the combined result of all paginated service calls.
     */
    protected val list = BehaviorRelay.createDefault<List<T>>(emptyList())

    /**
     * Sequential paginated request flow state to keep track of for associated objects. The next page url is stored here
     * to fetch in the next paginated request.
     */
    protected val state = BehaviorRelay.createDefault<State>(State.Initial)

    /**
     * Observes the changes to the list of objects.
     */
    fun observeList(): Observable<List<T>> = list.hide()

    /**
     * Observer if all the items have been paginated from the remote endpoint.
     */
    fun observeAllLoaded(): Observable<Boolean> =
        state.map { it is State.AllLoaded }

    /**
     * Performs a paginated service call to load the next page in the sequential response results. The next page url
     * is stored in [state] as [State.HasNext] and, when present, is used as the query endpoint instead of the original
     * query to traverse through the paginated results.
     */
    open fun loadNext(): Single<Operation<Unit>> =
        Single
            .fromCallable {
                // A call made while a load is running or after the last page returns success
                // without touching the list.
                // Read before switching to Loading, because that overwrites Refresh and the
                // refresh flag would be lost.
                var queryState = synchronized(state) {
                    if (state.value is State.Loading || state.value is State.AllLoaded) return@fromCallable
                    state.value!!.also { state.accept(State.Loading) }
                }
                val isRefresh = queryState is State.Refresh

                val tempResults = mutableListOf<T>()

                var i = 0

                // Keep fetching pages until enough valid items are collected, everything is loaded or the attempt
                // limit is reached.
                while (true) {
                    // Stops at 10 collected items, at the last page, or after 5 fetches. The
                    // post-increment leaves i at 6 when the limit is what ended the loop.
                    if (tempResults.size >= MIN_REFRESH_THRESHOLD ||
                        queryState is State.AllLoaded ||
                        i++ >= MAX_AUTO_LOAD_ATTEMPTS
                    ) {
                        break
                    }

                    // Initial and Refresh both start from the first page, since only HasNext
                    // carries a URL.
                    when (val result = (if (queryState is State.HasNext) {
                        getNextPage(queryState.nextUrl)
                    } else {
                        getInitialPage()
                    })
                        .toOperation().blockingGet()) {
                        is Operation.Success -> {
                            tempResults.addAll(
                                result.result.items.orEmpty().mapNotNull { responseMapper(it) }
                            )

                            // A null next URL marks the last page. The state stays Loading
                            // until the loop ends, so another call cannot start meanwhile.
                            queryState = if (result.result.next == null) State.AllLoaded
                            else State.HasNext(result.result.next)
                        }
                        is Operation.Error -> {
                            // A failure ends paging until refresh() is called. The thrown error
                            // reaches the caller through toOperation().
                            state.accept(State.AllLoaded)
                            throw result.throwable
                        }
                    }
                }

                // If the attempt limit was exceeded without collecting enough items, stop paginating by marking
                // everything as loaded.
                if (tempResults.size < MIN_REFRESH_THRESHOLD && i > MAX_AUTO_LOAD_ATTEMPTS) {
                    // This is reached only after 5 fetches that gave fewer than 10 usable items,
                    // so sparse results do not keep paging.
                    queryState = State.AllLoaded
                }
                state.accept(queryState)

                list.accept(
                    if (isRefresh) {
                        // A refresh replaces the list. Otherwise new items are appended, and
                        // distinct() drops any that are equal to items already held.
                        tempResults
                    } else {
                        (list.value.orEmpty() + tempResults).distinct()
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .toOperation()

    /**
     * Refreshes the pagination flow by resetting [state] and fetching the first page of the request object.
     */
    open fun refresh(): Single<Operation<Unit>> {
        // Refresh replaces AllLoaded, so the guard in loadNext lets a refresh start over after the
        // end.
        synchronized(state) {
            if (state.value !is State.Loading) state.accept(State.Refresh)
        }
        return loadNext()
    }

    /**
     * Gets the first page of the instance object.
     */
    protected abstract fun getInitialPage(): Single<SpotifyPagination<R>>

    /**
     * Gets the next page of the instance object using [nextUrl].
     */
    protected abstract fun getNextPage(nextUrl: String): Single<SpotifyPagination<R>>

    /**
     * Maps the response object to a public domain object.
     */
    protected abstract fun responseMapper(response: R): T?

    protected sealed class State {
        object Initial : State()
        object Loading : State()
        data class HasNext(val nextUrl: String) : State()
        object AllLoaded : State()
        object Refresh : State()
    }

    companion object {
        const val MIN_REFRESH_THRESHOLD = 10
        const val MAX_AUTO_LOAD_ATTEMPTS = 5

        const val DEFAULT_SEARCH_LIMIT = 50
    }
}
