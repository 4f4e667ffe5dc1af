/*
 * Handles an accepted track request by clearing the locally held request through
 * RequestTrackUseCase, and ignores the payload. Dagger's Lazy creates the use case only on the
 * first get().
 */
package com.talsalor.app.socket.model.event.account.trackrequest

import com.talsalor.app.requesttrack.usecase.RequestTrackUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import dagger.Lazy
import javax.inject.Inject

class TrackRequestAcceptedEvent @Inject constructor(
    private val requestTrackUseCase: Lazy<RequestTrackUseCase>
) : SocketEvent {
    override val eventName: String
        get() = "trackRequestAccepted"

    override suspend fun onEvent(eventData: String) {
        requestTrackUseCase.get().clearLocally()
    }
}
