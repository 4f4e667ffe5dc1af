/*
 * Ends the broadcast locally when the server reports its end, and ignores the payload. Four use
 * cases are called in a fixed order: broadcast end, broadcasting end, clearing the pending request
 * to broadcast, and notifying the upstream use case.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.talsalor.app.broadcast.use_case.BroadcastEndUseCase
import com.talsalor.app.broadcasting.usecase.BroadcastingEndUseCase
import com.talsalor.app.broadcasting.usecase.RequestToBroadcastUseCase
import com.talsalor.app.channel.usecase.UpstreamUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class BroadcastEndEvent @Inject constructor(
    private val broadcastEndUseCase: BroadcastEndUseCase,
    private val broadcastingEndUseCase: BroadcastingEndUseCase,
    private val requestToBroadcastUseCase: RequestToBroadcastUseCase,
    private val upstreamUseCase: UpstreamUseCase
) : SocketEvent {
    override val eventName: String
        get() = "broadcastEnd"

    override suspend fun onEvent(eventData: String) {
        broadcastEndUseCase.onEnd()
        broadcastingEndUseCase.onEnd()
        requestToBroadcastUseCase.clearLocally()
        upstreamUseCase.onBroadcastEnd()
    }
}
