/*
 * Starts a broadcast by storing it in the repository and passing its broadcasters on to
 * BroadcasterUpdateUseCase. It then resumes playback only when the user has not muted.
 */
package com.talsalor.app.broadcast.use_case

import com.talsalor.app.broadcast.BroadcastPlayer
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class BroadcastStartUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val broadcastRepository: BroadcastRepository,
    private val broadcastPlayer: BroadcastPlayer,
    private val broadcasterUpdateUseCase: BroadcasterUpdateUseCase
) {
    /**
     * A null broadcast returns at once and changes nothing.
     */
    suspend fun onStart(broadcast: Broadcast?) {
        if (broadcast == null) {
            return
        }
        broadcastRepository.updateBroadcast(broadcast)
        broadcasterUpdateUseCase.onUpdateBroadcasters(broadcasters = broadcast.broadcasters)
        // firstOrNull suspends until the flow's first value arrives, and an empty flow gives null.
        val mutedByUser = activeLiveContentUseCase.isMutedByUser.firstOrNull()
        // Only an explicit false resumes playback; both true and null skip it.
        if (mutedByUser != null && !mutedByUser) {
            broadcastPlayer.resume()
        }
    }
}
