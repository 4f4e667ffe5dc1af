/*
 * Keeps a three-state playback flag for the UI and turns toggle clicks into pause or resume calls
 * on the player.
 */
package com.talsalor.app.player.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.TalsalorPlayer
import com.talsalor.app.shared.rx.bangBox
import com.talsalor.app.shared.rx.invoke
import com.talsalor.app.shared.rx.mapToLatestFrom
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsPlaying
@Inject constructor(
    private val talsalorPlayer: TalsalorPlayer,
) {

    // Starts as Updating until the player's isPlaying stream emits its first value.
    private val state = BehaviorRelay.createDefault(State.Updating)
    private val toggleClicks: PublishRelay<Unit> = bangBox()

    init {
        // Only this subscription moves the state back to Playing or Paused, after the player
        // reports a change.
        talsalorPlayer.isPlaying
            .map {
                when (it) {
                    true -> State.Playing
                    false -> State.Paused
                }
            }
            .subscribe(state)

        toggleClicks
            .mapToLatestFrom(state)
            .flatMapCompletable { prevState ->
                when (prevState) {
                    State.Playing -> pause()
                    State.Paused -> resume()
                    State.Updating -> Completable.complete()
                }
            }
            .subscribe()
    }

    fun observe(): Observable<State> = state.hide()

    fun toggle() {
        toggleClicks()
    }

    // Sets Updating before asking the player to pause, so a second toggle cannot issue a
    // conflicting command until isPlaying reports the result.
    fun pause(): Completable {
        return updating()
            .andThen(talsalorPlayer.pause())
    }

    fun resume(): Completable {
        return updating()
            .andThen(talsalorPlayer.resume())
    }

    fun updating(): Completable {
        return Completable.fromAction {
            state.accept(State.Updating)
        }
    }

    enum class State {
        Playing,
        Paused,
        Updating
    }
}
