/*
 * Ends a broadcast by republishing the active station with isOnAir set to false and resetting the
 * repository's broadcasters to emptyBroadcastersState. The broadcast flow is not touched, so it
 * keeps holding the last broadcast.
 */
package com.talsalor.app.broadcast.use_case

import com.talsalor.app.broadcast.model.emptyBroadcastersState
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject

class BroadcastEndUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val repository: BroadcastRepository
) {
    fun onEnd() {
        val activeStation = activeLiveContentUseCase.activeStation
        // Marks the station off air. A null active station is passed on as null.
        activeLiveContentUseCase.setActiveLiveContent(
            activeStation?.copy(isOnAir = false)
        )
        repository.updateBroadcasters(emptyBroadcastersState)
    }
}
