/*
 * Supplies the first page of latest comments for the given input to the shared paginated list,
 * while later pages follow the base class's stored next URL.
 */
package com.talsalor.app.threads.repo.comments

import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.threads.model.response.ThreadsCommentResponse
import javax.inject.Inject
import retrofit2.Response

class ThreadsLatestCommentsRepoPagination @Inject constructor() :
    ThreadsCommentsPaginationBaseRepo() {

    override suspend fun fetchComments(
        input: String
    ): Response<PaginatedResponse<ThreadsCommentResponse>> {
        return threadsApi.fetchLatestComments(input)
    }
}
