/*
 * Drives a music player from a stream of queue states and republishes what the player reports.
 * Each new queue state replaces the previous playback request. A state pauses when the host paused
 * it or it has no track; otherwise it plays the replacement from zero or the current track from
 * its elapsed time. Player errors wait briefly, then relaunch the whole pipeline. The pipeline
 * runs in one supervisor scope whose children play and pauseAndStopPlayUpdates cancel first, and
 * track starts and finishes go to the listening log use case.
 */
package com.talsalor.app.queue

import com.talsalor.app.listeninglogs.usecase.ListeningLogsLoggerUseCase
import com.talsalor.app.musicplayer.MusicPlaybackController
import com.talsalor.app.musicplayer.model.MusicPlayerPlaybackState
import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.station.model.business.TalsalorTrack
import com.talsalor.app.station.model.state.QueueState
import com.talsalor.app.util.Lumber
import java.time.Duration
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class QueueTrackPlayer @Inject constructor(
    private val musicPlaybackController: MusicPlaybackController,
    private val listeningLogsLoggerUseCase: ListeningLogsLoggerUseCase,
    private val queueStateUseCase: QueueStateUseCase,
) {
    companion object {
        const val RETRY_ATTEMPTS_FOR_RESTART = 3
        private val RETRY_DELAY = 2.toDuration(DurationUnit.SECONDS)
    }

    /**
     * A SupervisorJob lets the scope outlive a failed child, and cancelChildren stops collections
     * without cancelling this job, so play can launch into the same scope again.
     */
    private val queuePlayerJob: CompletableJob = SupervisorJob()
    private val queuePlayerScope = CoroutineScope(Dispatchers.Default + queuePlayerJob)


    var musicPlayerPlaybackState = MutableStateFlow<MusicPlayerPlaybackState>(MusicPlayerPlaybackState.NotStarted)

    /**
     * Counts PlayError retries and is reset only when it reaches the limit and a restart is
     * requested, not when playback succeeds.
     */
    private var retryAttempts = 0

    suspend fun play() {
        queuePlayerJob.cancelChildren()
        // transformLatest cancels the playback flow of the previous queue state as soon as a newer
        // state arrives, so only the latest track request keeps emitting.
        queueStateUseCase.queueState
            .transformLatest { emitAll(onQueueState(it)) }
            .onEach { onPlaybackState(it) }
            .launchIn(queuePlayerScope)
    }

    fun isMusicPlayerPlaying(): Boolean {
        return musicPlaybackController.isPlaying
    }

    fun isQueuePlayerInPlayingState(): Boolean {
        return musicPlayerPlaybackState.value == MusicPlayerPlaybackState.Playing
    }

    private suspend fun onQueueState(queueState: QueueState): Flow<MusicPlayerPlaybackState> {
        val replacement = queueState.track?.replacement
        val currentTrack = queueState.track?.musicServiceTrack

        return when {
            queueState.isQueuePausedByHost -> {
                pause()
            }

            // A replacement wins over the current track and always starts from the beginning.
            replacement != null -> {
                val startTrackAt = Duration.ZERO
                val track = replacement.musicServiceTrack
                val talsalorTrack = replacement.talsalorTrack
                playTrack(track, talsalorTrack, startTrackAt)
            }

            currentTrack != null -> {
                // The non-null assertions hold because currentTrack is only non-null when
                // queueState.track is.
                playTrack(currentTrack, queueState.track!!.talsalorTrack, queueState.track!!.elapsedTime)
            }

            else -> {
                pause()
            }
        }
    }

    private fun playTrack(
        musicServiceTrack: MusicServiceTrack,
        talsalorTrack: TalsalorTrack,
        startTrackAt: Duration,
    ): Flow<MusicPlayerPlaybackState> {
        return musicPlaybackController.play(musicServiceTrack.uri, startTrackAt)
            .onStart {
                if (musicServiceTrack.isPlayable == null) {
                    Lumber.w("attempting to play a track without a playable param")
                }
                // Playback starting within the first two seconds of the track
                val startsNearTrackBeginning = startTrackAt < Duration.ofSeconds(2)
                // Runs before every track start, so three PlayError retries (counter 0→1→2→3) make
                // the next start mark the controller for restart and reset the counter to 0.
                considerMarkingForRestartFromTooManyRestartAttempts()
                musicPlayerPlaybackState.emit(MusicPlayerPlaybackState.SwitchingTracks(startsNearTrackBeginning))
                listeningLogsLoggerUseCase.logTrackStart(talsalorTrack)
            }
    }

    private suspend fun considerMarkingForRestartFromTooManyRestartAttempts() {
        if (retryAttempts >= RETRY_ATTEMPTS_FOR_RESTART) {
            musicPlaybackController.markForRestart()
            retryAttempts = 0
        }
    }

    private suspend fun onPlaybackState(playbackState: MusicPlayerPlaybackState) {
        Lumber.d("The Music Player responded with the state : $playbackState")
        musicPlayerPlaybackState.emit(playbackState)

        // The retry calls play, which cancels this very collector and launches a fresh one after
        // the 2 second delay.
        if (playbackState is MusicPlayerPlaybackState.PlayError) {
            delay(RETRY_DELAY)
            retryAttempts += 1
            play()
        } else if (playbackState == MusicPlayerPlaybackState.MusicPlayerNullError) {
            delay(RETRY_DELAY)
            musicPlaybackController.markForRestart()
            play()
        }
    }

    private suspend fun pause(): Flow<MusicPlayerPlaybackState> {
        listeningLogsLoggerUseCase.finishTrackLoggingAndSaveToList()
        return musicPlaybackController.pause()
    }

    suspend fun pauseAndStopPlayUpdates() {
        // Cancelling first keeps queue updates from restarting playback, and first() suspends
        // until the pause flow emits once.
        queuePlayerJob.cancelChildren()
        pause().first()
    }

    suspend fun tearDown() {
        musicPlaybackController.tearDown()
    }
}
