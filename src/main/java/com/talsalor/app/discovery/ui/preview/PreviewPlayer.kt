/*
 * Plays at most one preview URL at a time through a single app-wide MediaPlayer. play tears down
 * any active playback, which emits Idle to the old stream, and returns a new stream that starts at
 * Loading. When preparation finishes, playback starts, Playing is emitted at zero progress, and a
 * timer then reports the position. stop, track completion and a new play all end in
 * cleanUpIfNeeded, which emits Idle, releases the player and resets the state.
 */
package com.talsalor.app.discovery.ui.preview

import android.media.MediaPlayer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.model.QueueTrack
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreviewPlayer @Inject constructor() {

    private var state: InternalState = InternalState.Idle
    private var timerDisposable: Disposable? = null

    fun play(url: String): Observable<State> {
        cleanUpIfNeeded()

        // A BehaviorRelay replays the current state, so a subscriber that arrives late still sees
        // Loading first.
        val relay = BehaviorRelay.createDefault<State>(State.Loading)

        state = InternalState.Active.Loading(
            ActiveData(
                url = url,
                stateRelay = relay,
                mediaPlayer = createMediaPlayer(url)
            )
        )

        // hide exposes only the Observable, so callers cannot push states into the relay.
        return relay.hide()
    }

    fun stop(url: String) {
        val active = state as? InternalState.Active
        // Stops only when the URL matches the active one, so a stop from a stale view cannot cut
        // off another view's playback.
        if (active != null && url == active.data.url) {
            cleanUpIfNeeded()
        }
    }

    private fun createMediaPlayer(url: String): MediaPlayer {
        return MediaPlayer().also { player ->
            player.setDataSource(url)
            player.setOnPreparedListener {
                // Preparation is ignored unless the state is still Loading. Inside this block,
                // state is this captured Loading value, not the field.
                val state = state as? InternalState.Active.Loading ?: return@setOnPreparedListener

                player.start()
                this@PreviewPlayer.state = InternalState.Active.Playing(state.data)
                state.data.stateRelay.accept(State.Playing(QueueTrack.Progress.ZERO))

                // 10000 / 100L gives a polling interval of 100 ms.
                timerDisposable = Observable.interval(10000 / 100L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val duration = player.duration
                        // Ticks are skipped while the duration is unknown (below 1) or the player
                        // is not playing.
                        if (duration < 1 || !player.isPlaying) return@subscribe

                        state.data.stateRelay.accept(
                            State.Playing(
                                QueueTrack.Progress(
                                    player.currentPosition,
                                    duration
                                )
                            )
                        )
                    }
            }
            player.setOnCompletionListener {
                cleanUpIfNeeded()
            }
            player.prepareAsync()
        }
    }

    /**
     * The timer is disposed first so no Playing emission can follow Idle. When the state is
     * already Idle, only the timer is touched, so repeated calls do nothing more.
     */
    private fun cleanUpIfNeeded() {
        timerDisposable?.dispose()
        timerDisposable = null

        (state as? InternalState.Active)?.let { state ->
            state.data.stateRelay.accept(State.Idle)
            state.data.mediaPlayer.release()
            this.state = InternalState.Idle
        }
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Playing(val progress: QueueTrack.Progress) : State()
    }

    /**
     * Carries ActiveData so that stop can match the URL and cleanup can reach the relay and the
     * MediaPlayer.
     */
    private sealed class InternalState {
        object Idle : InternalState()

        sealed class Active(val data: ActiveData) : InternalState() {
            class Loading(data: ActiveData) : Active(data)
            class Playing(data: ActiveData) : Active(data)
        }
    }

    data class ActiveData(
        val url: String,
        val stateRelay: BehaviorRelay<State>,
        val mediaPlayer: MediaPlayer
    )
}
