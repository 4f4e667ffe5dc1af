/*
 * Supplies the paging hooks for one chatroom's direct messages. The first page needs a chatroom
 * id, so getInitialPage throws instead of loading it; that page comes from fetchFor. Later pages
 * follow the next URL through getNextPage, and responseMapper converts each message.
 */
package com.talsalor.app.directMessages.usecase

import com.talsalor.app.directMessages.model.DirectMessage
import com.talsalor.app.directMessages.service.DirectMessagesService
import com.talsalor.app.shared.response.DirectMessageResponse
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.usecase.GetPaginatedResource
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetDirectMessages @Inject constructor(
    private val service: DirectMessagesService
) : GetPaginatedResource<DirectMessage, DirectMessageResponse>() {

    fun fetchFor(chatroom: Long): Single<PaginatedResponse<DirectMessageResponse>> {
        return service.getMessages(chatroom)
            .doOnError { Timber.e(it) }
            .map {
            // The result keeps the paginated wrapper, including its next URL, so it can feed the
            // paging base.
            it.messages
        }
    }

    override fun getInitialPage(): Single<PaginatedResponse<DirectMessageResponse>> {
        throw NotImplementedError("getInitailPage not implemented.  Call loadOlder with a closure that fetches the first page.")
    }

    override fun getNextPage(nextUrl: String): Single<PaginatedResponse<DirectMessageResponse>> {
        return service
            .getMessagesNext(nextUrl)
            .map { it.messages }
    }

    override fun responseMapper(response: DirectMessageResponse): DirectMessage {
        return response.toModel()
    }
}
