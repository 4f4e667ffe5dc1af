/*
 * Handles a broadcast start. The payload is parsed into BroadcastStartEventResponse and combined
 * with the current chat status and the current active station to build a station, which becomes
 * the active live content. The broadcast model is then passed to BroadcastStartUseCase, and the
 * upstream use case is cleared. A null parse returns before any state changes.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.broadcast.toModel
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase
import com.talsalor.app.channel.usecase.UpstreamUseCase
import com.talsalor.app.chat.flow.ChatFlows
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.station.mapper.asStation
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class BroadcastStartEvent @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val chatFlows: ChatFlows,
    private val moshi: Moshi,
    private val broadcastStartUseCase: BroadcastStartUseCase,
    private val upstreamUseCase: UpstreamUseCase
) : SocketEvent {
    override val eventName: String
        get() = "broadcastStart"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        val response = moshi.adapter<BroadcastStartEventResponse>().fromJson(eventData) ?: return
        // firstOrNull waits for the first emitted chat status. If the flow completes without
        // emitting, or emits null, chat is treated as ENABLED.
        val chatStatus = chatFlows.chatStatus.firstOrNull() ?: ChatStatus.ENABLED

        // asStation may return null, and in that case the active live content is left unchanged.
        response.asStation(
            chatStatus,
            activeLiveContentUseCase.station
        )?.let { station ->
            activeLiveContentUseCase.setActiveLiveContent(station)
        }

        val broadcast = response.broadcast?.toModel()
        // onStart is called even when the response carries no broadcast.
        broadcastStartUseCase.onStart(broadcast = broadcast)
        upstreamUseCase.clear()
    }
}
