/*
 * Socket event handler that ignores its payload; each time the named event arrives, it only calls
 * markProductListIsStale on the release party use case.
 */
package com.talsalor.app.socket.model.event.release_party

import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ReleasePartyDigitalProductsUpdatedEvent @Inject constructor(
    private val releasePartyUseCase: ReleasePartyUseCase
) : SocketEvent {
    override val eventName: String = "sevenDigitalProductsUpdated"

    override suspend fun onEvent(eventData: String) {
        releasePartyUseCase.markProductListIsStale()
    }
}
