/*
 * Provides the base for use cases that load a server-paginated resource page by page into an
 * observable list. Subclasses supply the first-page and next-page fetches plus a mapper from raw
 * items to list entries. The `state` relay records whether a load is running, which next URL to
 * use, or that paging is done. `loadPage` appends or replaces results and advances the state.
 */
package com.talsalor.app.shared.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single

abstract class GetPaginatedResource<T, R> {
    /**
     * Flow runs Initial or Refresh, then Loading, then HasNext(url) or AllLoaded. Refresh marks
     * that the next result replaces the list.
     */
    protected sealed class State {
        object Initial : State()

        object Loading : State()

        data class HasNext(val nextUrl: String) : State()

        object AllLoaded : State()

        object Refresh : State()
    }

    protected val list = BehaviorRelay.createDefault<List<T>>(listOf())

    protected val state = BehaviorRelay.createDefault<State>(State.Initial)

    fun observeList(): Observable<List<T>> = list.hide()

    /**
     * Emits true once no further page exists or a load has failed.
     */
    fun observeAllLoaded(): Observable<Boolean> = state.map { it is State.AllLoaded }

    /**
     * Returning null drops the item from the page.
     */
    protected abstract fun responseMapper(response: R): T?

    protected abstract fun getInitialPage(): Single<PaginatedResponse<R>>

    protected abstract fun getNextPage(nextUrl: String): Single<PaginatedResponse<R>>

    fun loadPage(fetcher: () -> Single<PaginatedResponse<R>>): Single<Operation<Unit>> {
        // A load that is running or finished is skipped and reported as success, so repeated
        // scroll triggers do not fetch twice.
        if (state.value is State.Loading || state.value is State.AllLoaded) {
            return Single.just(Operation.Success(Unit))
        }
        // Captured before being overwritten by Loading, so the success handler can still tell that
        // this load is a refresh.
        val stateBeforeLoading = state.value

        state.accept(State.Loading)

        return fetcher
            .invoke()
            .doOnSuccess { response ->
                val olderItems = response.items.mapNotNull(::responseMapper)
                list.accept(
                    if (stateBeforeLoading is State.Refresh) {
                        // On refresh the page replaces the list; otherwise [1,2] plus page [2,3]
                        // becomes [1,2,3].
                        olderItems
                    } else {
                        (list.value.orEmpty() + olderItems).distinct()
                    },
                )
                // A missing next URL means this was the last page.
                state.accept(
                    response.nextSafe?.let(State::HasNext) ?: State.AllLoaded,
                )
            }.doOnError {
                // A failure also ends paging; only `refresh` clears AllLoaded.
                state.accept(State.AllLoaded)
            }.ignoreElement()
            .toOperation()
    }

    fun loadOlder(): Single<Operation<Unit>> =
        if (state.value is State.HasNext) {
            val nextUrl = (state.value as State.HasNext).nextUrl
            loadPage {
                getNextPage(nextUrl)
            }
        } else {
            // Reached from Initial or Refresh, so the first page is fetched.
            loadPage(::getInitialPage)
        }

    fun loadOlder(fetchFirstPage: () -> Single<PaginatedResponse<R>>): Single<Operation<Unit>> =
        if (state.value is State.HasNext) {
            val nextUrl = (state.value as State.HasNext).nextUrl
            loadPage {
                getNextPage(nextUrl)
            }
        } else {
            loadPage(fetchFirstPage)
        }

    open fun refresh(): Single<Operation<Unit>> {
        state.accept(State.Refresh)
        // Because Refresh is not HasNext, `loadOlder` fetches the first page and `loadPage`
        // replaces the list.
        return loadOlder()
    }
}
