/*
 * Handles the buyingPartyStarted socket event by decoding the payload into a release party model,
 * then fetching its exclusive products, showing a chat banner and subscribing to that party's
 * further socket events.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.model.response.ReleasePartyStartedResponse
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.usecase.SubscribeToReleasePartyEventsUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ReleasePartyStartedEvent @Inject constructor(
    private val chatBannerUseCase: ChatBannerUseCase,
    private val releasePartyExclusivesRepo: ReleasePartyExclusivesRepo,
    private val subscribeToReleasePartyEventsUseCase: SubscribeToReleasePartyEventsUseCase,
    private val jsonAdapter: JsonAdapter<ReleasePartyStartedResponse>,
) : SocketEvent {

    override val eventName: String = "buyingPartyStarted"

    override suspend fun onEvent(eventData: String) {
        // A null decode or mapping is logged as a warning, and the handler returns before any side
        // effect.
        val releaseParty = jsonAdapter.fromJson(eventData)?.toModel() ?: kotlin.run {
            Lumber.w("onEvent: received invalid release party")
            return
        }

        // These calls run in order and are all keyed by the same party id, so an exception here
        // skips both the banner and the subscription.
        releasePartyExclusivesRepo.fetchExclusiveProducts(id = releaseParty.id)
        chatBannerUseCase.onEvent(releaseParty)
        subscribeToReleasePartyEventsUseCase.subscribe(releaseParty.id)
    }
}
