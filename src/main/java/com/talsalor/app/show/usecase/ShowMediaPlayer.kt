/*
 * Wraps an Android MediaPlayer as a singleton whose player actions run as Completables, and
 * publishes the playing state and played position through relays. Load must finish preparing
 * before play. Play starts a timer that copies the current position into the played relay every
 * 250 ms while playing, and stop disposes that timer. The isPaused flag and the isPlaying relay
 * together decide which of pause, resume and stop take effect.
 */
package com.talsalor.app.show.usecase

import android.media.MediaPlayer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ShowMediaPlayer @Inject constructor(
    private val mediaPlayer: MediaPlayer,
) {

    /**
     * Set by pause and cleared by load, play, resume and stop; resume and stop read it.
     */
    private var isPaused = false
    /**
     * Polling subscription created by startTimer and disposed and cleared by stop.
     */
    private var timer: Disposable? = null

    private val isPlaying = BehaviorRelay.createDefault(false)
    /**
     * Played position in milliseconds as an Int; observePlayedTime widens it to Long.
     */
    private val played = BehaviorRelay.createDefault(0)

    private val errors = PublishRelay.create<Error>()

    val playedDuration: Int
        get() = played.value ?: 0

    init {
        // On completion the position jumps to the full duration, for example 180000 for a
        // three-minute track.
        mediaPlayer.setOnCompletionListener {
            isPlaying.accept(false)
            played.accept(it.duration)
        }

        // Seeks publish their position here, because the timer only updates while isPlaying is
        // true.
        mediaPlayer.setOnSeekCompleteListener {
            played.accept(it.currentPosition)
        }
    }

    fun observeIsPlaying(): Observable<Boolean> {
        return isPlaying.hide()
    }

    fun observePlayedTime(): Observable<Long> {
        return played.hide().map { it.toLong() }
    }

    // Action.

    fun load(broadcastURL: String): Completable {
        return Completable.create { emitter ->
            Timber.i("Loading broadcast URL: $broadcastURL.")

            // Resetting clears any earlier source so setDataSource can be called again, and the
            // state below is reset to match.
            mediaPlayer.reset()

            isPlaying.accept(false)
            played.accept(0)
            isPaused = false

            // Set media URL.

            mediaPlayer.setDataSource(broadcastURL)
            mediaPlayer.setOnPreparedListener {
                Timber.i("Media is prepared.")
                emitter.onComplete()
            }
            // While load's Completable is still subscribed, an error fails it; after disposal, the
            // error is logged, marks playback stopped and goes to the errors relay.
            mediaPlayer.setOnErrorListener { _, what, extra ->
                val error = Error("Couldn't load media: $what, $extra.")

                if (!emitter.isDisposed) {
                    emitter.onError(error)
                } else {
                    Timber.e(error)
                    isPlaying.accept(false)
                    errors.accept(error)
                }

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return@setOnErrorListener true
            }

            Timber.i("Preparing media.")
            mediaPlayer.prepareAsync()
        }
    }

    fun play(): Completable {
        return Completable.fromAction {
            Timber.i("Starting playback.")
            mediaPlayer.start()
            startTimer()

            isPlaying.accept(true)
            isPaused = false
        }
    }

    fun pause(): Completable {
        return Completable.fromAction {
            // Repeated pauses do nothing, so MediaPlayer.pause is not called twice.
            if (isPaused) {
                Timber.i("Already paused.")
                return@fromAction
            }

            Timber.i("Pausing media playback.")
            mediaPlayer.pause()
            isPlaying.accept(false)

            isPaused = true
        }
    }

    fun resume(): Completable {
        return Completable.fromAction {
            if (!isPaused) {
                Timber.i("Nothing to resume.")
                return@fromAction
            }

            Timber.i("Resuming media playback.")
            mediaPlayer.start()
            isPlaying.accept(true)

            isPaused = false
        }
    }

    fun stop(): Completable {
        return Completable.fromAction {
            // Pause sets isPlaying to false, so a paused player is still stopped and reset here.
            if (isPlaying.value == false && !isPaused) {
                Timber.i("Not playing.")
                return@fromAction
            }

            Timber.i("Stopping media playback.")
            mediaPlayer.stop()
            isPlaying.accept(false)

            mediaPlayer.reset()

            // Only stop ends the timer; after pause it keeps ticking but skips updates.
            timer?.dispose()
            timer = null

            isPaused = false
        }
    }

    fun seek(to: Int): Completable {
        return Completable.fromAction {
            Timber.i("Seeking to offset: $to.")
            mediaPlayer.seekTo(to)
        }
    }

    private fun startTimer() {
        Timber.i("Starting playback update timer.")

        // Disposing any earlier timer means repeated play calls leave a single poller.
        timer?.dispose()
        timer = Observable
            .interval(250, TimeUnit.MILLISECONDS)
            .subscribe {
                // For example, a tick at 12.3 seconds into playback pushes 12300 to played.
                if (isPlaying.value == true) {
                    val currentPosition = mediaPlayer.currentPosition
                    played.accept(currentPosition)
                }
            }
    }

}
