/*
 * Replaces the repository's current broadcast with the given one. A null argument is ignored, so
 * the previous broadcast stays.
 */
package com.talsalor.app.broadcast.use_case

import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.station.model.business.Broadcast
import javax.inject.Inject

class BroadcastUpdateUseCase @Inject constructor(
    private val broadcastRepository: BroadcastRepository
) {
    fun onUpdateBroadcast(broadcast: Broadcast?) {
        if (broadcast == null) {
            return
        }
        broadcastRepository.updateBroadcast(broadcast)
    }
}
