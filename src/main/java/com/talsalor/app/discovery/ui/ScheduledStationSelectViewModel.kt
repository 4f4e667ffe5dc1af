/*
 * Turns notify and join taps into follow or unfollow calls, a station id to launch, and error
 * values. stationReceived seeds two BehaviorRelays with the card's user and station id, and the
 * tap streams read the latest of these through take(1). The follow state is loaded once per
 * received user and then changed by successful follow or unfollow calls. Outputs go through
 * hide(), so the view can observe them but cannot push values.
 */
package com.talsalor.app.discovery.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.discovery.model.StationCard
import com.talsalor.app.profile.usecase.FollowUser
import com.talsalor.app.profile.usecase.ObserveUserFollow
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import java.net.UnknownHostException
import javax.inject.Inject

class ScheduledStationSelectViewModel @Inject constructor(
    observeUserFollow: ObserveUserFollow,
    followUser: FollowUser,
) : BaseViewModel() {

    private val receivedUser: BehaviorRelay<User> = BehaviorRelay.create()
    private val stationId: BehaviorRelay<Station.Id> = BehaviorRelay.create()
    private val notifyClicks = PublishRelay.create<Unit>()
    private val joinStationClicks = PublishRelay.create<Unit>()
    /**
     * Null until the first lookup finishes. The notify filters treat null as not following.
     */
    private val followState = BehaviorRelay.create<Boolean>()
    /**
     * Launch and error events are not replayed, so only current subscribers receive them.
     */
    private val launchStationId = PublishRelay.create<Station.Id>()
    private val error = PublishRelay.create<Error>()

    init {
        // For each received user, only the first value from ObserveUserFollow is kept. Later
        // changes from that source are not tracked here.
        receivedUser
            .flatMap { observeUserFollow.observe(it.id, it.isFollowing == true).take(1) }
            .subscribe { followState.accept(it) }
            .addTo(disposables)

        // A tap follows when the state is false or not yet loaded. Success sets the state to true.
        // A failure caused by UnknownHostException maps to NO_NETWORK, and any other failure maps
        // to GENERIC.
        notifyClicks
            .filter { followState.value != true }
            .flatMap { receivedUser.take(1) }
            .flatMapSingle { followUser.followUser(it.id) }
            .subscribe {
                when (it) {
                    is Operation.Success -> followState.accept(true)
                    is Operation.Error -> {
                        if (it.throwable is UnknownHostException) {
                            error.accept(Error.NO_NETWORK)
                        } else {
                            error.accept(Error.GENERIC)
                        }
                    }
                }
            }
            .addTo(disposables)

        // Runs only when the current state is true. Success sets it to false, and errors are
        // mapped the same way as for follow.
        notifyClicks
            .filter { followState.value == true }
            .flatMap { receivedUser.take(1) }
            .flatMapSingle { followUser.unfollowUser(it.id) }
            .subscribe {
                when (it) {
                    is Operation.Success -> followState.accept(false)
                    is Operation.Error -> {
                        if (it.throwable is UnknownHostException) {
                            error.accept(Error.NO_NETWORK)
                        } else {
                            error.accept(Error.GENERIC)
                        }
                    }
                }
            }
            .addTo(disposables)


        // With no station id yet, take(1) waits. For example, two taps made before an id arrives
        // produce two launches once it does.
        joinStationClicks
            .flatMap { stationId.take(1) }
            .subscribe { launchStationId.accept(it) }
            .addTo(disposables)

    }

    fun stationReceived(stationCard: StationCard) {
        receivedUser.accept(stationCard.user)
        // A card without a station leaves stationId as it was, so join taps use the previous id or
        // keep waiting.
        stationCard.station?.id?.let { stationId.accept(it) }
    }

    fun onNotifyClicked() {
        notifyClicks.accept(Unit)
    }

    fun joinStationClicked() {
        joinStationClicks.accept(Unit)
    }

    fun followState() = followState.hide()

    fun launchStation() = launchStationId.hide()

    fun error() = error.hide()
}
