/*
 * Holds the follow state for one user and turns button clicks into follow or unfollow calls,
 * showing Requesting while a call runs. Initial data comes in through initialDataReceived into
 * behaviour relays. Zipping the user with the initial flag starts observation through
 * ObserveUserFollow, whose booleans become states. Two click pipelines share one click relay and
 * each filters on the current state, so a click is ignored while Requesting. All subscriptions are
 * added to the inherited disposables.
 */
package com.talsalor.app.profile.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.profile.usecase.FollowUser
import com.talsalor.app.profile.usecase.ObserveUserFollow
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class UserFollowViewModel @Inject constructor(
    private val observeUserFollow: ObserveUserFollow,
    private val followUser: FollowUser
) : BaseViewModel() {

    private val userReceived = BehaviorRelay.create<User>()
    private val sourceScreenReceived = BehaviorRelay.create<Screen>()
    private val isFollowingReceived = BehaviorRelay.create<Boolean>()
    private val buttonClicks = PublishRelay.create<Click>()
    /**
     * A behaviour relay so the click filters can read state.value synchronously; before the first
     * emission that value is null, so clicks match neither filter and are dropped.
     */
    private val state = BehaviorRelay.create<State>()

    init {
        // Zip pairs the nth user with the nth flag; switchMap disposes the previous observation
        // when a later initialDataReceived call supplies a new pair.
        Observables.zip(userReceived, isFollowingReceived)
            .switchMap { observeUserFollow.observe(it.first.id, it.second) }
            .map { if (it) State.Following else State.NotFollowing }
            .subscribe { state.accept(it) }
            .addTo(disposables)

        // Follow
        buttonClicks
            .filter { state.value == State.NotFollowing }
            .doOnNext { state.accept(State.Requesting) }
            .flatMap { userReceived.take(1) }
            .flatMapSingle { followUser.followUser(it.id) }
            .subscribe {
                // Success confirms Following, while Error rolls back to NotFollowing; the handle
                // lookup relies on userReceived having emitted, which take(1) already required.
                when (it) {
                    is Operation.Success -> {
                        state.accept(State.Following)
                        // The screen falls back to AccountPopup if none has been received yet.
                        Analytics.log(
                            sourceScreenReceived.value ?: Screen.AccountPopup,
                            Event.Followed(userReceived.value!!.handle)
                        )
                    }
                    is Operation.Error -> state.accept(State.NotFollowing)
                }
            }
            .addTo(disposables)

        // Unfollow
        buttonClicks
            .filter { state.value == State.Following }
            .doOnNext { state.accept(State.Requesting) }
            .flatMap { userReceived.take(1) }
            .flatMapSingle { followUser.unfollowUser(it.id) }
            .subscribe {
                // Mirrors the follow branch, and Error restores Following.
                when (it) {
                    is Operation.Success -> {
                        state.accept(State.NotFollowing)
                        Analytics.log(
                            sourceScreenReceived.value ?: Screen.AccountPopup,
                            Event.UnFollowed(userReceived.value!!.handle)
                        )
                    }
                    is Operation.Error -> state.accept(State.Following)
                }
            }
            .addTo(disposables)
    }

    /**
     * The zip fires once isFollowing arrives, before the screen is set; the screen is only read
     * later, at logging time.
     */
    fun initialDataReceived(user: User, screen: Screen, isFollowing: Boolean) {
        userReceived.accept(user)
        isFollowingReceived.accept(isFollowing)
        sourceScreenReceived.accept(screen)
    }

    fun buttonClicked() {
        buttonClicks.accept(Click)
    }

    /**
     * hide() stops callers from casting back to the relay and pushing states themselves.
     */
    fun state(): Observable<State> = state.hide()

    enum class State {
        NotFollowing,
        Requesting,
        Following
    }
}
