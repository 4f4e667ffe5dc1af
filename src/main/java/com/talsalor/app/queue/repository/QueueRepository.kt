/*
 * Holds one in-memory queue state as a StateFlow. Each setter replaces the whole value, and
 * collectors see each new state.
 */
package com.talsalor.app.queue.repository

import com.talsalor.app.station.model.business.QueueTrack
import com.talsalor.app.station.model.state.QueueState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class QueueRepository @Inject constructor() {

    private val _queueState = MutableStateFlow(QueueState())
    val queueState: MutableStateFlow<QueueState> = _queueState

    fun pauseAndClearQueueState() {
        _queueState.value = QueueState(track = null, isQueuePausedByHost = true)
    }

    fun setQueueState(track: QueueTrack) {
        _queueState.value = QueueState(track = track, isQueuePausedByHost = false)
    }

    fun isSameQueueTrack(track: QueueTrack): Boolean {
        val currentTrack = queueState.value.track
        // Returns false when no track is current, as after pauseAndClearQueueState; otherwise only
        // the ids are compared.
        return currentTrack != null && track.id == currentTrack.id
    }

}
