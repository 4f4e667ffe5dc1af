/*
 * Turns the listener's own broadcaster entry, the broadcast mode and the host lookup into a single
 * guest mic state, and turns mute clicks into mute or unmute requests. The init block combines
 * four streams into a State and pushes it into a replaying relay. The click pipeline reads that
 * relay's latest value to decide what to request, so the relay is the shared state between both
 * pipelines. The UI observes the state through state() and reports taps through muteClicked().
 */
package com.talsalor.app.station.guesting.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.rx.mapElements
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.model.BroadcastMode
import com.talsalor.app.station.active.usecase.BroadcastState
import com.talsalor.app.station.active.usecase.OwnBroadcaster
import com.talsalor.app.station.guesting.usecase.SetOwnGuestMute

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

class StationGuestingViewModel @Inject constructor(
    broadcastState: BroadcastState,
    setOwnGuestMute: SetOwnGuestMute,
    ownBroadcaster: OwnBroadcaster
) : BaseViewModel() {

    /**
     * Each variant is one mic situation the guest UI can show; MicOn carries the handle of the
     * broadcaster flagged as host.
     */
    sealed class State {
        data class MicOn(val ownerHandle: String) : State()
        object Muted : State()
        object MusicOnly : State()
        object MutedByHost : State()
    }

    private val muteClicks = PublishRelay.create<Click>()

    private val state = BehaviorRelay.create<State>()

    init {
        // combineLatest emits nothing until all four sources have emitted, then re-emits on any
        // change; a missing own broadcaster yields null from element(), which reads as neither
        // muted nor muted-by-host.
        Observable.combineLatest(
            ownBroadcaster.broadcaster.map { it.element()?.isMuted == true },
            broadcastState.broadcastMode,
            broadcastState.broadcasters.mapElements { it.find { broadcaster -> broadcaster.isHost } },
            ownBroadcaster.broadcaster.map { it.element()?.canUnmute == false }
        ) { isMuted, mode, owner, mutedByHost ->
            Timber.v("""guesting states: isMuted=$isMuted mode=$mode host=${owner.element()?.account?.handle} mutedByHost=$mutedByHost""")
            // A host-imposed mute wins; without a host or in music-only mode the mic is unavailable
            when {
                mutedByHost -> State.MutedByHost
                owner !is Optional.Some || mode == BroadcastMode.MusicOnly -> State.MusicOnly
                // For example, with a host present, mode not MusicOnly, canUnmute true and isMuted
                // true, the result is Muted.
                isMuted -> State.Muted
                else -> State.MicOn(owner.element.account.handle)
            }
        }.subscribe(state::accept)
            .addTo(disposables)

        muteClicks
            .filter { state.value != State.MusicOnly }
            .flatMapSingle {
                // From MicOn this passes true and mutes; from Muted or MutedByHost it passes false
                // and asks to unmute; toSingleDefault lets the Completable fit flatMapSingle.
                setOwnGuestMute.setMute(state.value is State.MicOn).toSingleDefault(Unit)
            }
            .subscribe()
            .addTo(disposables)
    }

    fun state(): Observable<State> {
        // hide() stops callers from pushing states, and the BehaviorRelay replays the latest state
        // to each new subscriber.
        return state.hide()
    }

    fun muteClicked() {
        muteClicks.accept(Click)
    }

}
