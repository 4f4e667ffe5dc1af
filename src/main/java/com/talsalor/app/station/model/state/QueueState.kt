/*
 * Queue snapshot whose defaults mean no current track and a queue paused by the host.
 */
package com.talsalor.app.station.model.state

import com.talsalor.app.station.model.business.QueueTrack

data class QueueState(
    val track: QueueTrack? = null,
    val isQueuePausedByHost: Boolean = true,
    val replacedTrack: QueueTrack? = null,
)
