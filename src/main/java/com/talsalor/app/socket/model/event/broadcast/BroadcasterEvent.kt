/*
 * Base class for broadcaster socket events. Each subclass names its event and may override the
 * action. onEvent parses the payload and forwards the result together with that action.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.squareup.moshi.Moshi
import com.talsalor.app.broadcast.buildIndividualBroadcaster
import com.talsalor.app.broadcast.use_case.BroadcasterUpdateUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

sealed class BroadcasterEvent : SocketEvent {

    /**
     * These are field-injected, so both must be set before onEvent runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var broadcasterUpdateUseCase: BroadcasterUpdateUseCase

    @Inject
    lateinit var moshi: Moshi

    open val broadcasterEventAction: BroadcasterEventAction
        get() = BroadcasterEventAction.Update

    override suspend fun onEvent(eventData: String) {
        val response =
            moshi.adapter(BroadcastUpdateData::class.java).fromJson(eventData)?.broadcasterResponse
        // If the payload parses to null, broadcaster stays null and is still passed on.
        val broadcaster = response?.buildIndividualBroadcaster()
        broadcasterUpdateUseCase.onUpdateBroadcaster(
            broadcaster,
            broadcasterEventAction
        )
    }
}
