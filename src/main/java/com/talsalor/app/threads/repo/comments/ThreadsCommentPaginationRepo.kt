/*
 * Loads thread comments page by page from ThreadsApi and keeps the most recent page as shared
 * state. clearAndFetchInitialItems must run first: it stores the channel id and picks the trending
 * or latest endpoint by sort type. fetchNextItems then follows the stored page's nextUrl and
 * reuses that channel id. Each call makes its network request on Dispatchers.IO and turns a failed
 * or bodiless response into a thrown network exception. The mapped result replaces paginatedItems.
 */
package com.talsalor.app.threads.repo.comments

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toPaginatedItems
import com.talsalor.app.threads.model.business.LatestComments
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsCommentsFetchInput
import com.talsalor.app.threads.model.business.TrendingComments
import com.talsalor.app.threads.model.response.ThreadsCommentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository responsible for fetching paginated thread comments
 */
class ThreadsCommentPaginationRepo @Inject constructor(
    private val threadsApi: ThreadsApi
) : PaginatedRepo<ThreadsCommentsFetchInput, ThreadsComment> {

    /**
     * Stays -1 until clearAndFetchInitialItems sets it, and fetchNextItems maps later pages with
     * whatever value is stored here.
     */
    private var channelId = -1L

    override var paginatedItems: PaginatedItems<ThreadsComment> = PaginatedItems()

    override suspend fun clearAndFetchInitialItems(
        input: ThreadsCommentsFetchInput
    ): PaginatedItems<ThreadsComment> {
        channelId = input.channelId
        val response = when (input.sortType) {
            is TrendingComments -> withContext(Dispatchers.IO) {
                with(threadsApi.fetchTrendingComments(postUuid = input.postUuid)) {
                    // takeIf yields null when the call did not succeed or the body is null, so the
                    // elvis throws rather than returning null.
                    body().takeIf { isSuccessful && it is PaginatedResponse<ThreadsCommentResponse> }
                        ?: throw toTalsalorNetworkException()
                }
            }
            is LatestComments -> withContext(Dispatchers.IO) {
                with(threadsApi.fetchLatestComments(postUuid = input.postUuid)) {
                    body().takeIf { isSuccessful && it is PaginatedResponse<ThreadsCommentResponse> }
                        ?: throw toTalsalorNetworkException()
                }
            }
        }
        return response.toPaginatedItems(input.channelId).also {
            paginatedItems = it
        }
    }

    override suspend fun fetchNextItems(): PaginatedItems<ThreadsComment> {
        with(paginatedItems) {
            // With no next URL the current page is returned unchanged, and no request is made.
            val nextUrl = paginatedItems.nextUrl ?: return paginatedItems
            val response = withContext(Dispatchers.IO) {
                with(threadsApi.fetchCommentsFromUrl(nextUrl)) {
                    body().takeIf { isSuccessful && it is PaginatedResponse<ThreadsCommentResponse> }
                        ?: throw toTalsalorNetworkException()
                }
            }
            return response.toPaginatedItems(channelId).also {
                paginatedItems = it
            }
        }
    }
}
