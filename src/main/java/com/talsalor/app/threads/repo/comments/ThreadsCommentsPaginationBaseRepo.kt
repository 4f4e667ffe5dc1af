/*
 * Keeps one growing list of thread comments from a paginated source. clearAndFetchInitialItems
 * loads the first page through the subclass's fetchComments and replaces the stored state.
 * fetchNextItems follows the stored next URL and appends each page. Subclasses choose only the
 * first-page endpoint, while later pages share one URL-based call.
 */
package com.talsalor.app.threads.repo.comments

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.toTalsalorError
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toPaginatedItems
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.response.ThreadsCommentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class ThreadsCommentsPaginationBaseRepo :
    PaginatedRepo<String, ThreadsComment> {

    @Inject
    protected lateinit var threadsApi: ThreadsApi

    abstract suspend fun fetchComments(
        input: String,
    ): Response<PaginatedResponse<ThreadsCommentResponse>>

    override var paginatedItems = PaginatedItems<ThreadsComment>()
        protected set

    /**
     * Replaces the whole stored state with the mapped first page, which drops items added through
     * addLocalItem. If the request throws, the assignment never runs and the old state stays.
     */
    override suspend fun clearAndFetchInitialItems(input: String): PaginatedItems<ThreadsComment> {
        val paginatedResponse = withContext(Dispatchers.IO) {
            val response = fetchComments(input)

            // A null body also fails the is-check, so a successful response with no body throws
            // too, carrying the HTTP code and the parsed error body.
            if (!response.isSuccessful || response.body() !is PaginatedResponse<*>) {
                throw TalsalorNetworkException(
                    response.code(),
                    response.errorBody().toTalsalorError()
                )
            }

            response.body() as PaginatedResponse<ThreadsCommentResponse>
        }

        paginatedItems = paginatedResponse.toPaginatedItems()

        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<ThreadsComment> {
        // With no next URL, the current state is returned without any network call.
        val url = paginatedItems.nextUrl ?: return paginatedItems

        val paginatedResponse = withContext(Dispatchers.IO) {
            val response = threadsApi.fetchCommentsFromUrl(url)

            if (!response.isSuccessful || response.body() !is PaginatedResponse<*>) {
                throw TalsalorNetworkException(
                    response.code(),
                    response.errorBody().toTalsalorError()
                )
            }

            response.body() as PaginatedResponse<ThreadsCommentResponse>
        }

        val nextItems = paginatedResponse.toPaginatedItems()

        // distinctBy keeps the first occurrence, so an item already held wins over the same uuid
        // on the new page; for example, held [a, b] plus page [b, c] gives [a, b, c].
        val combinedItems = (paginatedItems.items + nextItems.items)
            .distinctBy { it.uuid }

        paginatedItems = paginatedItems.copy(
            items = combinedItems,
            nextUrl = nextItems.nextUrl
        )

        return paginatedItems
    }

    /**
     * Prepends the item locally; a later page with the same uuid will not duplicate it.
     */
    fun addLocalItem(item: ThreadsComment) {
        paginatedItems = paginatedItems.copy(
            items = listOf(item) + paginatedItems.items
        )
    }
}
