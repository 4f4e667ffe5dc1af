/*
 * Plugs the trending-posts endpoint into the shared posts pagination base, which supplies
 * threadsApi; injection builds it with no arguments.
 */
package com.talsalor.app.threads.repo.posts

import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.threads.model.response.ThreadsPostResponse
import javax.inject.Inject
import retrofit2.Response

class ThreadsTrendingPostsRepoPagination @Inject constructor(): ThreadsPostsPaginationBaseRepo() {
    override suspend fun fetchPosts(input: Long): Response<PaginatedResponse<ThreadsPostResponse>> {
        // The Long input passes through unchanged, and any HTTP failure stays inside the returned
        // Response for callers to handle.
        return threadsApi.fetchTrendingPosts(input)
    }
}
