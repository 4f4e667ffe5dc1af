/*
 * Declares the Retrofit endpoints for channel discussion posts, comments, replies, likes, pins,
 * moderation permissions, link previews and user blocks. Every call is a suspend function that
 * returns a Retrofit Response, so an HTTP error status arrives as a value to check rather than as
 * an exception. List endpoints return a PaginatedResponse whose next-page URL is fed back into
 * fetchPostsFromUrl or fetchCommentsFromUrl to load further pages. Callers map these responses
 * with the toModel and toPaginatedItems extensions.
 */
package com.talsalor.app.threads.api

import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.threads.model.request.ThreadsBlockRequest
import com.talsalor.app.threads.model.request.ThreadsCommentRequest
import com.talsalor.app.threads.model.request.ThreadsEditPostRequest
import com.talsalor.app.threads.model.request.ThreadsNewPostRequest
import com.talsalor.app.threads.model.request.ThreadsOpenGraphRequest
import com.talsalor.app.threads.model.response.ThreadsCommentResponse
import com.talsalor.app.threads.model.response.ThreadsEditCommentResponse
import com.talsalor.app.threads.model.response.ThreadsModerationActionsResponse
import com.talsalor.app.threads.model.response.ThreadsOpenGraphResponse
import com.talsalor.app.threads.model.response.ThreadsPostResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths that start with a slash resolve from the host root of the Retrofit base URL, while a path
 * without one resolves relative to the base URL's own path.
 */
interface ThreadsApi {

    /**
     * Returns only the first page of trending posts; later pages come through fetchPostsFromUrl.
     */
    @GET("/threads/{channelId}/posts/trending")
    suspend fun fetchTrendingPosts(
        @Path("channelId") channelId: Long
    ): Response<PaginatedResponse<ThreadsPostResponse>>

    @GET("/threads/{channelId}/posts/newest")
    suspend fun fetchLatestPosts(
        @Path("channelId") channelId: Long
    ): Response<PaginatedResponse<ThreadsPostResponse>>

    @GET
    suspend fun fetchPostsFromUrl(
        @Url nextUrl: String
    ): Response<PaginatedResponse<ThreadsPostResponse>>

    @GET("/threads/post/{postUuid}")
    suspend fun fetchPost(@Path("postUuid") postUuid: String): Response<ThreadsPostResponse>

    /**
     * The returned action strings are mapped to ThreadsAllowedAction values, with unknown ones
     * becoming DEFAULT.
     */
    @GET("/threads/me/channel/{channelId}/permissions")
    suspend fun fetchAllowedActions(
        @Path("channelId") channelId: Long
    ): Response<ThreadsModerationActionsResponse>

    @GET("/threads/post/{postUuid}/comments/trending")
    suspend fun fetchTrendingComments(
        @Path("postUuid") postUuid: String
    ): Response<PaginatedResponse<ThreadsCommentResponse>>

    @GET("/threads/post/{postUuid}/comments/newest")
    suspend fun fetchLatestComments(
        @Path("postUuid") postUuid: String
    ): Response<PaginatedResponse<ThreadsCommentResponse>>

    /**
     * When the caller passes no limit, 50 is sent.
     */
    @GET("/threads/comment/{commentUuid}/replies")
    suspend fun fetchReplies(
        @Path("commentUuid") commentUuid: String,
        @Query("limit") limit: Long = 50L
    ): Response<PaginatedResponse<ThreadsCommentResponse>>

    /**
     * The limit query parameter is added to whatever query string nextUrl already carries.
     */
    @GET
    suspend fun fetchCommentsFromUrl(
        @Url nextUrl: String,
        @Query("limit") limit: Long = 50L
    ): Response<PaginatedResponse<ThreadsCommentResponse>>

    /**
     * The channelUuid path segment is filled from the Long channelId argument.
     */
    @POST("/threads/me/{channelUuid}/post")
    suspend fun createPost(
        @Path("channelUuid") channelId: Long,
        @Body request: ThreadsNewPostRequest
    ): Response<ThreadsPostResponse>

    /**
     * The request body alone decides whether the server stores a comment or a reply.
     */
    @POST("/threads/me/{postUuid}/comment")
    suspend fun createCommentOrReply(
        @Path("postUuid") postUuid: String,
        @Body request: ThreadsCommentRequest
    ): Response<ThreadsCommentResponse>

    /**
     * The result is keyed by string, with one preview per key.
     */
    @POST("/threads/og")
    suspend fun fetchOpenGraphLinks(
        @Body request: ThreadsOpenGraphRequest
    ): Response<Map<String, ThreadsOpenGraphResponse>>

    @PATCH("/threads/me/post/{postUuid}")
    suspend fun editPost(
        @Path("postUuid") postUuid: String,
        @Body request: ThreadsEditPostRequest
    ): Response<ThreadsPostResponse>

    @DELETE("/threads/me/post/{postUuid}")
    suspend fun deletePost(@Path("postUuid") postUuid: String): Response<Unit>

    /**
     * Unlike the other calls here, this one wraps the updated comment in
     * ThreadsEditCommentResponse.
     */
    @PATCH("threads/me/comment/{commentUuid}")
    suspend fun editComment(
        @Path("commentUuid") commentUuid: String,
        @Body request: ThreadsCommentRequest
    ): Response<ThreadsEditCommentResponse>

    /**
     * Endpoints returning Response<Unit> signal success only through the status code.
     */
    @DELETE("/threads/me/comment/{commentUuid}")
    suspend fun deleteCommentOrReply(@Path("commentUuid") commentUuid: String): Response<Unit>

    @POST("/threads/me/post/{postUuid}/like")
    suspend fun likePost(@Path("postUuid") postUuid: String): Response<Unit>

    @DELETE("/threads/me/post/{postUuid}/like")
    suspend fun unlikePost(@Path("postUuid") postUuid: String): Response<Unit>

    @POST("/threads/me/comment/{commentUuid}/like")
    suspend fun likeCommentOrReply(@Path("commentUuid") commentUuid: String): Response<Unit>

    @DELETE("/threads/me/comment/{commentUuid}/like")
    suspend fun unlikeCommentOrReply(@Path("commentUuid") commentUuid: String): Response<Unit>

    @POST("/threads/post/{postUuid}/pin")
    suspend fun pinPost(@Path("postUuid") postUuid: String): Response<Unit>

    @DELETE("/threads/post/{postUuid}/pin")
    suspend fun unpinPost(@Path("postUuid") postUuid: String): Response<Unit>

    /**
     * The blocked account goes in the request body here, but in unblockUser it goes as a query
     * parameter.
     */
    @POST("/threads/blocks/{channelId}")
    suspend fun blockUser(
        @Path("channelId") channelId: Long,
        @Body request: ThreadsBlockRequest
    ): Response<Unit>

    @DELETE("/threads/blocks/{channelId}")
    suspend fun unblockUser(
        @Path("channelId") channelId: Long,
        @Query("accountId") accountId: Long
    ): Response<Unit>
}
