/*
 * Pages through a user's follower or following list: each loadMore call fetches either the first
 * page or the next one, appends its users to a replayed list and records whether more pages
 * remain. The three fields are shared across calls, so an instance serves one list; once a next
 * cursor is stored, loadMore ignores userId and type.
 */
package com.talsalor.app.follows.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.follows.service.FollowsService
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetFollows @Inject constructor(
    private val followsService: FollowsService
) {

    private var isLoading = false
    private val follows = BehaviorRelay.createDefault<List<User>>(listOf())
    private val state = BehaviorRelay.createDefault<LoadState>(LoadState.Initial)

    fun observeFollows(): Observable<List<User>> = follows
        .hide()

    fun observeAllLoaded(): Observable<Boolean> = state
        .hide()
        .map { it is LoadState.Done }

    fun loadMore(userId: User.Id, type: Type): Single<Operation<Unit>> {
        // A call made while a page is in flight reports success at once without fetching, so the
        // caller cannot tell it apart from a finished load.
        if (isLoading) return Single.just(Operation.Success(Unit))
        isLoading = true
        return state.take(1)
            .singleOrError()
            .filter { it !is LoadState.Done }
            .flatMapSingle { state ->
                when (state) {
                    is LoadState.HasNext -> followsService.getUserFollowersNext(state.next)
                    else -> followsService.getUserFollowers(userId.value, type.rawValue)
                }
            }
            .doOnSuccess {
                // A response without a next cursor marks the list Done, after which the filter
                // above lets no later call fetch.
                state.accept(it.accounts.nextSafe?.let { next -> LoadState.HasNext(next) } ?: LoadState.Done)
            }
            .map { it.toUsers() }
            .doOnSuccess {
                follows.accept(follows.value.orEmpty() + it)
                isLoading = false
            }
            .ignoreElement()
            .doOnError { isLoading = false }
            .toOperation()
    }


    enum class Type(val rawValue: String) {
        Followers("followers"),
        Following("following")
    }

    private sealed class LoadState {
        object Initial : LoadState()
        data class HasNext(val next: String) : LoadState()
        object Done : LoadState()
    }
}
