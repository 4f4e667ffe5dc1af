/*
 * Posts a text to a chatroom and returns the resulting messages. Any message the server returned
 * without a sender gets the signed-in user's profile user filled in. The current user is read only
 * after the post succeeds.
 */
package com.talsalor.app.directMessages.usecase

import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.directMessages.model.DirectMessage
import com.talsalor.app.directMessages.service.DirectMessagesService
import com.talsalor.app.station.chat.service.ChatRequest
import io.reactivex.Single
import javax.inject.Inject

class PostDirectMessage @Inject constructor(
    private val service: DirectMessagesService,
    private val observeUser: ObserveUser
) {

    fun post(chatroom: Long, text: String): Single<List<DirectMessage>> {
        return service.createMessage(chatroom, ChatRequest(text))
            .map { it.toMessages() }
            .flatMap { addCurrentUserWhenUserIsMissing(it) }
    }

    private fun addCurrentUserWhenUserIsMissing(messages: List<DirectMessage>): Single<List<DirectMessage>> {
        return observeUser
            .observeUser()
            .take(1)
            .singleOrError()
            .map { userProfile ->
                messages.map {
                    // Messages that already name a sender are kept as they are.
                    if (it.fromAccount == null) it.copy(fromAccount = userProfile.user) else it
                }
            }
    }
}
