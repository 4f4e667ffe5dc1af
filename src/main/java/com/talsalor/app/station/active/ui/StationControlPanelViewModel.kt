/*
 * Drives the station control panel's follow, request and go-on-air buttons by turning player,
 * track-request and guesting streams into ButtonState relays, which the view reads through
 * read-only observables. The view pushes clicks in through followClicked and
 * requestGoOnAirClicked. The click handlers read the current values of the state relays to pick an
 * action, so a click before its state relay has emitted is dropped. The current station owner is
 * cached in userReceived and shared by the follow handlers and the tutorial image. Every
 * subscription is added to the base class's disposables.
 */
package com.talsalor.app.station.active.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.profile.usecase.FollowUser
import com.talsalor.app.profile.usecase.ObserveUserFollow
import com.talsalor.app.request.usecase.RequestTrack
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.StationInteraction
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.rx.accept
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.ui.ButtonState
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.guesting.store.HasGuestedBefore
import com.talsalor.app.station.guesting.usecase.RequestToGuest
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class StationControlPanelViewModel @Inject constructor(
    followUser: FollowUser,
    requestTrack: RequestTrack,
    stationPlayer: StationPlayer,
    requestToGuest: RequestToGuest,
    observeUserFollow: ObserveUserFollow,
    hasGuestedBefore: HasGuestedBefore,
) : BaseViewModel() {

    /**
     * Holds the latest station owner; as a BehaviorRelay it replays the cached owner, so take(1)
     * in the follow handlers gets it at once or waits for the first one.
     */
    private val userReceived = BehaviorRelay.create<User>()
    private val followButtonClicks = PublishRelay.create<Click>()
    private val requestGoOnAirClicks = PublishRelay.create<Click>()
    /**
     * Follow button state; the click filters also read it synchronously to choose between follow
     * and unfollow.
     */
    private val state = BehaviorRelay.create<ButtonState>()
    private val requestState = BehaviorRelay.create<ButtonState>()
    private val goOnAirState = BehaviorRelay.create<ButtonState>()
    /**
     * Publish-only, so a tutorial request emitted while no view is subscribed is lost.
     */
    private val openAirTutorial = PublishRelay.create<Optional<Image>>()

    fun followClicked() = followButtonClicks.accept(Click)

    fun requestGoOnAirClicked() = requestGoOnAirClicks.accept(Click)

    fun followState(): Observable<ButtonState> = state.hide()

    fun requestState(): Observable<ButtonState> = requestState.hide()

    fun goOnAirState(): Observable<ButtonState> = goOnAirState.hide()

    fun openGoOnAirTutorial(): Observable<Optional<Image>> = openAirTutorial.hide()

    init {
        // switchMap drops the previous station's follow observation whenever a new station
        // arrives, so state only tracks the current owner.
        stationPlayer.observeStation()
            .filterElements()
            .switchMap { station ->
                userReceived.accept(station.owner)
                // The initial follow flag is true only when the interaction is a Listener that
                // reports following; any other interaction type seeds false.
                val isFollowingReceived = (station.interaction as? StationInteraction.Listener)?.isFollowing == true
                observeUserFollow.observe(station.owner.id, isFollowingReceived)
            }
            .map { if (it) ButtonState.On else ButtonState.Off }
            .subscribe(state::accept)
            .addTo(disposables)

        requestTrack.observeRequested()
            .subscribe {
                // Requested is matched by type, the other two as single objects; Unavailable hides
                // the button.
                val buttonState = when (it) {
                    is RequestTrack.State.Requested -> ButtonState.On
                    RequestTrack.State.Unrequested -> ButtonState.Off
                    RequestTrack.State.Unavailable -> ButtonState.Hidden
                }
                requestState.accept(buttonState)
            }
            .addTo(disposables)

        requestToGuest.observeState()
            .subscribe {
                // Requesting shows Off like Unrequested, so the button turns On only once the
                // state reaches Requested.
                val buttonState = when (it) {
                    RequestToGuest.State.Unavailable -> ButtonState.Hidden
                    is RequestToGuest.State.Requestable.Unrequested -> ButtonState.Off
                    is RequestToGuest.State.Requestable.Requesting -> ButtonState.Off
                    is RequestToGuest.State.Requestable.Requested -> ButtonState.On
                }
                goOnAirState.accept(buttonState)
            }
            .addTo(disposables)

        // Clicks pass only while the button shows Off; On, Hidden and a not-yet-emitted null value
        // all drop them.
        requestGoOnAirClicks.filter { goOnAirState.value == ButtonState.Off }
            .map {
                // The tutorial is emitted before the request starts and only for users who have
                // never guested; the owner thumbnail may be null, hence the Optional.
                val didGuest = hasGuestedBefore.didGuest()
                if (!didGuest) {
                    openAirTutorial.accept(Optional.create(userReceived.value?.imageThumbnail))
                }
            }
            .flatMapSingle { requestToGuest.request() }
            .subscribe()
            .addTo(disposables)

        // Follow and unfollow are two subscriptions on the same click relay with opposite filters,
        // so each click runs at most one of them, based on the state at click time.
        followButtonClicks.filter { state.value == ButtonState.Off }
            .flatMap { userReceived.take(1) }
            .flatMapSingle { followUser.followUser(it.id) }
            .subscribe {
                when (it) {
                    is Operation.Success -> {
                        state.accept(ButtonState.On)
                        // The owner is non-null here because take(1) already emitted one, though
                        // this reads the latest owner, which may differ if the station changed
                        // during the call.
                        Analytics.log(Screen.ActiveStation, Event.Followed(userReceived.value!!.handle))
                    }
                    is Operation.Error -> state.accept(ButtonState.Off)
                }
            }
            .addTo(disposables)

        followButtonClicks.filter { state.value == ButtonState.On }
            .flatMap { userReceived.take(1) }
            .flatMapSingle { followUser.unfollowUser(it.id) }
            .subscribe {
                // On failure the state goes back to On, the value that let the click through.
                when (it) {
                    is Operation.Success -> {
                        state.accept(ButtonState.Off)
                        Analytics.log(Screen.ActiveStation, Event.UnFollowed(userReceived.value!!.handle))
                    }
                    is Operation.Error -> state.accept(ButtonState.On)
                }
            }
            .addTo(disposables)
    }
}
