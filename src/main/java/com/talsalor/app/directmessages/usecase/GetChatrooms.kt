/*
 * Supplies the paging hooks GetPaginatedResource needs for the chatroom list. The first page comes
 * from the plain chatroom call, later pages come from a follow-up URL, and responseMapper turns
 * each ChatroomResponse into a Chatroom.
 */
package com.talsalor.app.directMessages.usecase

import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.directMessages.service.DirectMessagesService
import com.talsalor.app.shared.response.ChatroomResponse
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.usecase.GetPaginatedResource
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetChatrooms @Inject constructor(
    private val service: DirectMessagesService
) : GetPaginatedResource<Chatroom, ChatroomResponse>() {

    override fun getInitialPage(): Single<PaginatedResponse<ChatroomResponse>> {
        return service
            .getChatrooms()
            .doOnSuccess {
                Timber.i("GOT CHAT ROOMS")
            }
            .map { it.chatrooms }
    }

    override fun getNextPage(nextUrl: String): Single<PaginatedResponse<ChatroomResponse>> {
        return service
            .getChatroomsNext(nextUrl)
            .map { it.chatrooms }
    }

    override fun responseMapper(response: ChatroomResponse): Chatroom {
        return response.toModel()
    }
}
