/*
 * Clears locally held broadcast-request and track-request state together through one call.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase
import javax.inject.Inject

class ClearLiveContentUserStatesUseCase @Inject constructor(
    private val requestToBroadcastUseCase: RequestToBroadcastUseCase,
    private val requestTrackUseCase: RequestTrackUseCase,
) {
    /**
     * Runs the two local clears in sequence and returns nothing, so callers learn nothing about
     * what was cleared.
     */
    fun clear() {
        requestToBroadcastUseCase.clearLocally()
        requestTrackUseCase.clearLocally()
    }
}
