/*
 * Handles product-purchase socket events by parsing the payload into a Purchase and passing it to
 * the chat banner use case. When isMyAccount matches the buyer's id, the purchase also refreshes
 * that account. A payload that parses or maps to null ends the handler silently, without logging.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ReleasePartyProductPurchasedEvent @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val chatBannerUseCase: ChatBannerUseCase,
    private val jsonAdapter: JsonAdapter<ReleasePartyProductPurchasedEventResponse>
) : SocketEvent {
    override val eventName: String = "productPurchased"

    override suspend fun onEvent(eventData: String) {
        // toModel also returns null when the payload lacks a release party, so such purchases stop
        // here too.
        val data = jsonAdapter.fromJson(eventData)?.toModel() ?: return

        chatBannerUseCase.onEvent(data)

        // The purchase payload carries no email, so keep our own when updating our account
        val account = data.account
        if (account != null && myAccountUseCase.isMyAccount(account.id)) {
            val email = myAccountUseCase.myEmail
            myAccountUseCase.updateAccount(account.copy(email = email))
        }
    }
}
