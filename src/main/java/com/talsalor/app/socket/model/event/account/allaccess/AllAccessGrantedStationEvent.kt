/*
 * Turns an "allAccessGranted" socket event into a chat banner. The Moshi adapter parses the raw
 * JSON, the result is mapped to a business model, and its account goes to ChatBannerUseCase
 * wrapped in AllAccessBanner.Granted.
 */
package com.talsalor.app.socket.model.event.account.allaccess

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.model.business.AllAccessBanner
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse
import javax.inject.Inject

class AllAccessGrantedStationEvent @Inject constructor(
    private val adapter: JsonAdapter<AllAccessGrantedResponse>,
    private val chatBannerUseCase: ChatBannerUseCase
) : SocketEvent {

    override val eventName: String = "allAccessGranted"

    override suspend fun onEvent(eventData: String) {
        // A JSON null payload gives null here, so no banner is sent; malformed JSON makes Moshi
        // throw out of onEvent.
        adapter.fromJson(eventData)
            ?.toModel()
            ?.let { response ->
                chatBannerUseCase.onEvent(AllAccessBanner.Granted(response.account))
            }
    }
}
