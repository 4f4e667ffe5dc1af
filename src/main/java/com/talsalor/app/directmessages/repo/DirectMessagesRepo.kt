/*
 * Keeps one in-memory paged list of direct-message conversations loaded from DirectMessagesApi.
 * clearAndFetchInitialItems replaces the list with the first page, and fetchNextItems follows the
 * stored nextUrl and appends the next page, so paging depends on an earlier initial fetch. Both
 * methods make the request on the IO dispatcher and throw on a failed or unexpected response. They
 * also need the current account id to map the response.
 */
package com.talsalor.app.directmessages.repo

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.directmessages.api.DirectMessagesApi
import com.talsalor.app.directmessages.model.DirectMessageConversation
import com.talsalor.app.directmessages.model.mapper.toPaginatedItems
import com.talsalor.app.directmessages.model.response.DirectMessagesPaginatedResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.util.Lumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DirectMessagesRepo @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    internal val directMessagesApi: DirectMessagesApi
) : PaginatedRepo<Unit, DirectMessageConversation> {

    /**
     * Starts empty; only the two fetch methods replace it, each returning the new value.
     */
    override var paginatedItems: PaginatedItems<DirectMessageConversation> =
        PaginatedItems()
        private set

    override suspend fun clearAndFetchInitialItems(input: Unit): PaginatedItems<DirectMessageConversation> {
        val response = withContext(Dispatchers.IO) {
            with(directMessagesApi.getDirectMessagesList()) {
                // A successful response whose body is missing or of another type also counts as a
                // failure.
                if (isSuccessful && body() is DirectMessagesPaginatedResponse) {
                    body() as DirectMessagesPaginatedResponse
                } else {
                    throw toTalsalorNetworkException()
                }
            }
        }
        // Checked after the request, so a missing account throws IllegalStateException and leaves
        // paginatedItems unchanged.
        val myAccountId = myAccountUseCase.getMyAccountId() ?: error("My account is null")
        paginatedItems = response.toPaginatedItems(myAccountId)
        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<DirectMessageConversation> {
        val nextUrl = paginatedItems.nextUrl

        // A null link means no further page, so the held list is returned without a request.
        if (nextUrl == null) {
            Lumber.i("no more direct messages")
            return paginatedItems
        }

        val response = withContext(Dispatchers.IO) {
            with(directMessagesApi.getNextDirectMessagesList(nextUrl)) {
                if (isSuccessful && body() is DirectMessagesPaginatedResponse) {
                    body() as DirectMessagesPaginatedResponse
                } else {
                    throw toTalsalorNetworkException()
                }
            }
        }

        val myAccountId = myAccountUseCase.getMyAccountId() ?: error("My account is null")
        val items = response.toPaginatedItems(myAccountId)
        // Adds the new page to the held items, so 20 held plus 20 fetched gives 40. The stored
        // link is replaced by the new page's nextUrl.
        paginatedItems =
            paginatedItems.copy(
                items = paginatedItems.items + items.items,
                nextUrl = items.nextUrl
            )
        return paginatedItems
    }
}
