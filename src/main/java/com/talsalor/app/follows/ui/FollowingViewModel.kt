/*
 * Feeds the following list to the shared account list screen. It delegates to GetFollows and
 * GetFilteredFollows with type Following and turns each User into a Listener.Account.
 * onStart(userId) must be called before loadMore or getFiltered, since both read the lateinit
 * userId.
 */
package com.talsalor.app.follows.ui

import com.talsalor.app.accounts.AccountListViewModel
import com.talsalor.app.follows.usecase.GetFilteredFollows
import com.talsalor.app.follows.usecase.GetFollows
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.mapIfSuccessful
import com.talsalor.app.station.listeners.model.Listener

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FollowingViewModel @Inject constructor(
    private val getFollows: GetFollows,
    private val getFilteredFollows: GetFilteredFollows
) : AccountListViewModel() {

    /**
     * This is set only by onStart(userId). Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: User.Id

    override fun observeList(): Observable<List<Listener>> {
        return getFollows.observeFollows()
            .map(this::toListeners)
    }

    override fun observeAllLoaded() = getFollows.observeAllLoaded()

    override fun loadMore(): Single<Operation<Unit>> {
        return getFollows.loadMore(userId, GetFollows.Type.Following)
    }

    override fun getFiltered(query: String): Single<Operation<List<Listener>>> {
        return getFilteredFollows.getFollowsByQuery(userId, GetFollows.Type.Following, query)
            .mapIfSuccessful { toListeners(it) }
    }

    fun onStart(userId: User.Id) {
        // The id is stored before the base onStart runs, so it is already set if that leads to
        // loadMore or getFiltered.
        this.userId = userId
        onStart()
    }

    /**
     * This produces one Listener.Account per user in the same order, and an empty list maps to an
     * empty list.
     */
    private fun toListeners(users: List<User>): List<Listener> = users.map { Listener.Account(it) }
}
