/*
 * Handles the "allAccessGranted" socket event by parsing its JSON, mapping it to a model, and
 * passing that model to two repositories in turn.
 */
package com.talsalor.app.socket.model.event.account.allaccess

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse
import javax.inject.Inject

class AllAccessGrantedAccountEvent @Inject constructor(
    private val allAccessScreensRepository: AllAccessScreensRepository,
    private val allAccessRepository: AllAccessRepository,
    private val adapter: JsonAdapter<AllAccessGrantedResponse>,
) : SocketEvent {
    override val eventName: String = "allAccessGranted"
    override suspend fun onEvent(eventData: String) {
        // A null parse result skips every update, while malformed JSON makes Moshi throw out of
        // onEvent.
        adapter
            .fromJson(eventData)
            ?.toModel()
            ?.let {
                allAccessScreensRepository.onGranted(it)
                // Runs only after the screens repository has been told of the grant; a grant with
                // no channel or no channel id adds nothing.
                it.channel?.id?.let {
                    allAccessRepository.addChannel(it)
                }
            }
    }
}
