/*
 * Forwards milestone socket events to the chat banner use case after parsing and mapping the
 * payload. A payload that parses to null is still passed on, as null, rather than being dropped
 * here.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ReleasePartyMilestoneReachedEvent @Inject constructor(
    private val chatBannerUseCase: ChatBannerUseCase,
    private val jsonAdapter: JsonAdapter<ReleasePartyMilestoneReachedResponse>
) : SocketEvent {
    override val eventName: String = "milestoneReached"

    override suspend fun onEvent(eventData: String) {
        chatBannerUseCase.onEvent(jsonAdapter.fromJson(eventData)?.toModel())
    }
}
