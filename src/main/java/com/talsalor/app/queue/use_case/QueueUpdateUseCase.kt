/*
 * Keeps the queue repository's current track in step with a station queue as time passes. onUpdate
 * cancels pending work, stores the response and, if it is not null, launches a coroutine that gets
 * a valid auth, builds a StationQueue and passes it to updateQueueState. That method finds the
 * track for the current server time, swaps in a replacement when the track is not playable, writes
 * it and launches a delayed rerun for when it ends. This loop continues until the queue pauses,
 * runs out of tracks or is cancelled.
 */
package com.talsalor.app.queue.use_case

import com.talsalor.app.musicplayer.FetchReplacementTrackUseCase
import com.talsalor.app.musicplayer.model.ReplacementTrack
import com.talsalor.app.queue.mapper.QueueInformationMapper
import com.talsalor.app.queue.repository.QueueRepository
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo
import com.talsalor.app.station.model.business.QueueTrack
import com.talsalor.app.station.model.business.StationQueue
import com.talsalor.app.station.model.response.QueueResponse
import com.talsalor.app.util.Lumber
import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class QueueUpdateUseCase @Inject constructor(
    private val queueRepository: QueueRepository,
    private val spotifyAuthRepo: SpotifyAuthRepo,
    private val queueInformationMapper: QueueInformationMapper,
    private val fetchReplacementTrackUseCase: FetchReplacementTrackUseCase
) {

    /**
     * The last response given to onUpdate, kept so onServiceConnected can replay it; a null update
     * clears it.
     */
    private var stationQueue: QueueResponse? = null
    /**
     * Parent of every build and scheduled rerun; cancelChildren stops all of them while the scope
     * stays usable for new launches.
     */
    private val scheduleTrackJob: CompletableJob = SupervisorJob()
    private val scheduleTrackScope = CoroutineScope(Dispatchers.Default + scheduleTrackJob)

    suspend fun onUpdate(queueResponse: QueueResponse?) {
        // Cancelling first keeps the previous queue's build and timed reruns from writing over
        // this update's state.
        removeScheduledTrack()
        onQueueUpdated(queueResponse)
    }

    private suspend fun onQueueUpdated(queueResponse: QueueResponse?) {
        stationQueue = queueResponse
        // A null response returns here without pausing the repository state.
        if (queueResponse == null) return
        scheduleTrackScope.launch {
            val auth = spotifyAuthRepo.getValidAuthFlow().first()
            val queue = queueInformationMapper.buildStationQueue(queueResponse, auth)
            updateQueueState(queue)
        }
    }

    suspend fun onServiceConnected(){
        onUpdate(stationQueue)
    }

    suspend fun updateQueueState(stationQueue: StationQueue) {
        // A cancelled build stops before each write: the track-info and replacement fetches catch
        // its cancellation and return without the info, which would overwrite the newer queue's track.
        currentCoroutineContext().ensureActive()
        if (stationQueue.isPaused == true || stationQueue.stationTracksQueueMap == null) {
            pauseQueue()
            return
        }
        // With no track at the current server time there is nothing to play, so the state is
        // paused and no rerun is scheduled.
        val hasQueueTrack = stationQueue.stationTracksQueueMap[ServerTime.now()]
            ?: run {
                pauseQueue()
                return
            }
        val (track, duration) = determineTrackAndDuration(hasQueueTrack)
        currentCoroutineContext().ensureActive()
        queueRepository.setQueueState(track)
        // The rerun evaluates the same queue again when this track's time runs out, which is what
        // advances the queue.
        scheduleQueueStateUpdate(stationQueue, duration)
    }

    private suspend fun determineTrackAndDuration(queueTrack: QueueTrack): Pair<QueueTrack, Duration> {
        return if (queueTrack.isPlayable())
            queueTrack to queueTrack.remainingDuration
        else
            getReplacementTrackWithDuration(queueTrack)
    }

    private fun removeScheduledTrack() {
        scheduleTrackJob.cancelChildren()
    }

    private suspend fun scheduleQueueStateUpdate(queue: StationQueue, duration: Duration) {
        scheduleTrackScope.launch {
            // Converts the java.time Duration into a Kotlin one: 185 seconds plus 500,000,000
            // nanos gives a 185.5 second delay.
            val nextTrackDelay = duration.seconds.toDuration(DurationUnit.SECONDS) +
                duration.nano.toDuration(DurationUnit.NANOSECONDS)
            delay(nextTrackDelay)
            updateQueueState(queue)
        }
    }

    private suspend fun getReplacementTrackWithDuration(queueTrack: QueueTrack): Pair<QueueTrack, Duration> {
        Lumber.i("getReplacement for $queueTrack")
        // reuse the replacement already held in the queue state when it belongs to this track
        var localReplacement = queueRepository.queueState.value.track?.replacement
        if (!queueRepository.isSameQueueTrack(queueTrack)) localReplacement = null
        val replacementToUse = localReplacement
            ?: fetchReplacementTrack(queueTrack.talsalorTrack.id)
        Lumber.i(
            "Playing Replacement: ${replacementToUse?.musicServiceTrack?.trackLog}"
        )
        val result = if (replacementToUse != null) {
            // The next update comes when either the queue slot or the replacement ends: 200
            // seconds left with a 150 second replacement schedules it after 150 seconds.
            val duration =
                minOf(queueTrack.remainingDuration, replacementToUse.musicServiceTrack.duration)
            Pair(queueTrack.copy(replacement = replacementToUse), duration)
        } else {
            // Without a replacement the unplayable track is still written, and the rerun waits for
            // its full remaining time.
            Pair(queueTrack, queueTrack.remainingDuration)
        }
        return result
    }

    private suspend fun fetchReplacementTrack(talsalorTrackId: Long): ReplacementTrack? {
        return try {
            fetchReplacementTrackUseCase.getReplacementTrack(talsalorTrackId)
        } catch (e: Exception) {
            Lumber.e("failed to generate replacement: $e")
            null
        }
    }

    private fun pauseQueue() {
        queueRepository.pauseAndClearQueueState()
    }

    fun onClear() {
        // The stored response is kept, so a later onServiceConnected can restart the queue.
        pauseQueue()
        scheduleTrackJob.cancelChildren()
    }
}
