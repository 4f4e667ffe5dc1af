/*
 * Handles the productPurchasedGuest socket event: the raw JSON string is decoded into the guest
 * response, mapped to a Purchase, and passed to the chat banner use case.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ReleasePartyProductPurchasedGuestEvent @Inject constructor(
    private val chatBannerUseCase: ChatBannerUseCase,
    private val jsonAdapter: JsonAdapter<ReleasePartyProductPurchasedGuestEventResponse>,
) : SocketEvent {

    override val eventName: String = "productPurchasedGuest"

    override suspend fun onEvent(eventData: String) {
        // A null decode or a null mapping, such as a missing buying_party, silently ends the chain
        // with no banner.
        jsonAdapter.fromJson(eventData)
            ?.toModel()
            ?.also {
                chatBannerUseCase.onEvent(it)
            }
    }
}
