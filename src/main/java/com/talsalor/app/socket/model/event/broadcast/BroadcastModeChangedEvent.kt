/*
 * Parses the payload as a BroadcastResponse and passes the mapped model to BroadcastUpdateUseCase.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.squareup.moshi.Moshi
import com.talsalor.app.broadcast.toModel
import com.talsalor.app.broadcast.use_case.BroadcastUpdateUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.station.model.response.BroadcastResponse
import javax.inject.Inject

class BroadcastModeChangedEvent @Inject constructor(
    private val moshi: Moshi,
    private val broadcastUpdateUseCase: BroadcastUpdateUseCase
) : SocketEvent {
    override val eventName: String
        get() = "broadcastModeChanged"

    override suspend fun onEvent(eventData: String) {
        // If fromJson returns null, the null is still forwarded as the broadcast. Malformed JSON
        // makes the Moshi adapter throw, so no update happens.
        broadcastUpdateUseCase.onUpdateBroadcast(
            moshi.adapter(BroadcastResponse::class.java).fromJson(eventData)?.toModel()
        )
    }
}
