/*
 * Fetches the leaderboard on demand and pushes the result to observers. Each refresh signal starts
 * a fetch; a successful result is passed to a relay that emits only to current subscribers, while
 * an error is logged and dropped. The pipeline is disposed with the view model's disposables.
 */
package com.talsalor.app.leaderboard.ui

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.leaderboard.usecase.GetLeaderboard
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class LeaderboardViewModel @Inject constructor(getLeaderboard: GetLeaderboard) :
    BaseViewModel()  {
    val data = PublishRelay.create<List<User>>()
    val refresh = PublishRelay.create<Unit>()

    init {
        // flatMapSingle lets overlapping refreshes run at once, so results arrive in the order
        // fetches finish.
        refresh
            .flatMapSingle { getLeaderboard() }
            .subscribe {
                when(it) {
                    is Operation.Success -> data.accept(it.result)
                    is Operation.Error -> Timber.e("getting leaderboard error; ${it.throwable}")
                }
            }.addTo(disposables)
    }

    fun onAttached() {
        refresh.accept(Unit)
    }

    /**
     * hide() hands out a read-only stream, so callers cannot push lists into the relay.
     */
    fun observe(): Observable<List<User>> = data.hide()
}
