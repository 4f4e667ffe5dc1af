/*
 * Sends comment and reply actions for a thread post to ThreadsApi and turns the responses into
 * business models. Each method makes its network call on Dispatchers.IO. It then checks both the
 * HTTP success flag and the runtime type of the body, and throws the exception built by
 * toTalsalorNetworkException when either check fails. The create, edit and fetch methods map the
 * checked body with channelId after leaving the IO context. The like, unlike and delete methods
 * return nothing.
 */
package com.talsalor.app.threads.repo.comments

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.gif.mapper.toGifAttachmentRequest
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toModel
import com.talsalor.app.threads.mapper.toPaginatedItems
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.request.ThreadsAttachmentRequest
import com.talsalor.app.threads.model.request.ThreadsCommentRequest
import com.talsalor.app.threads.model.response.ThreadsCommentResponse
import com.talsalor.app.threads.model.response.ThreadsEditCommentResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThreadsCommentActionRepo @Inject constructor(
    val threadsApi: ThreadsApi,
) {

    /**
     * Builds one request shape for both comments and replies, and passes parentCommentUuid through
     * exactly as given.
     */
    suspend fun createCommentOrReply(
        postUuid: String,
        text: String,
        gif: Gif?,
        parentCommentUuid: String?,
        channelId: Long,
    ): ThreadsComment {
        val response = withContext(Dispatchers.IO) {
            // Blank text such as "  " becomes a null body, and a null gif becomes null
            // attachments, so a gif-only comment carries no text.
            val request = ThreadsCommentRequest(
                body = text.takeUnless { it.isBlank() },
                parentCommentUuid = parentCommentUuid,
                attachments = gif?.toGifAttachmentRequest(),

            )

            val response = threadsApi.createCommentOrReply(postUuid, request)

            // The type check also fails for a successful response with a null body, so a 2xx
            // status without a body throws just like an error status.
            if (response.isSuccessful && response.body() is ThreadsCommentResponse) {
                response.body() as ThreadsCommentResponse
            } else {
                throw response.toTalsalorNetworkException()
            }
        }

        // The !! throws NullPointerException if toModel returns null for this response.
        return response.toModel(channelId)!!
    }

    /**
     * Unlike createCommentOrReply, text is sent unchanged, so blank text is not turned into null
     * here.
     */
    suspend fun editComment(
        commentUuid: String,
        text: String?,
        gif: Gif?,
        channelId: Long,
    ): ThreadsComment {
        val response = withContext(Dispatchers.IO) {
            // Without a gif an empty attachment request is sent
            val request = ThreadsCommentRequest(
                body = text,
                attachments = gif?.toGifAttachmentRequest() ?: ThreadsAttachmentRequest(),

            )

            val response = threadsApi.editComment(commentUuid, request)

            if (response.isSuccessful && response.body() is ThreadsEditCommentResponse) {
                response.body() as ThreadsEditCommentResponse
            } else {
                throw response.toTalsalorNetworkException()
            }
        }

        return response.toModel(channelId)!!
    }

    suspend fun fetchReplies(commentUuid: String, channelId: Long): PaginatedItems<ThreadsComment> {
        val response = withContext(Dispatchers.IO) {
            // Asks for replies with limit 5; fetchRepliesFromUrl uses the same limit.
            val response = threadsApi.fetchReplies(commentUuid, limit = 5L)

            // Type erasure means only the raw PaginatedResponse can be checked at runtime, so the
            // element type of the cast is not verified here.
            if (response.isSuccessful && response.body() is PaginatedResponse<*>) {
                response.body() as PaginatedResponse<ThreadsCommentResponse>
            } else {
                throw response.toTalsalorNetworkException()
            }
        }

        return response.toPaginatedItems(channelId)
    }

    /**
     * Uses a caller-supplied url through fetchCommentsFromUrl instead of a comment uuid, then
     * checks and maps the page the same way as fetchReplies.
     */
    suspend fun fetchRepliesFromUrl(url: String, channelId: Long): PaginatedItems<ThreadsComment> {
        val response = withContext(Dispatchers.IO) {
            val response = threadsApi.fetchCommentsFromUrl(url, limit = 5L)

            if (response.isSuccessful && response.body() is PaginatedResponse<*>) {
                response.body() as PaginatedResponse<ThreadsCommentResponse>
            } else {
                throw response.toTalsalorNetworkException()
            }
        }

        return response.toPaginatedItems(channelId)
    }

    // A missing body counts as success for the Unit calls below
    suspend fun likeCommentOrReply(commentUuid: String) {
        withContext(Dispatchers.IO) {
            val response = threadsApi.likeCommentOrReply(commentUuid)

            // Throws on a non-success status, or when a body is present that is not Unit; a 204
            // with no body passes.
            if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
                throw response.toTalsalorNetworkException()
            }
        }
    }

    suspend fun unlikeCommentOrReply(commentUuid: String) {
        withContext(Dispatchers.IO) {
            val response = threadsApi.unlikeCommentOrReply(commentUuid)

            if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
                throw response.toTalsalorNetworkException()
            }
        }
    }

    /**
     * Follows the same success rule as like and unlike.
     */
    suspend fun deleteCommentOrReply(commentUuid: String) {
        withContext(Dispatchers.IO) {
            val response = threadsApi.deleteCommentOrReply(commentUuid)

            if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
                throw response.toTalsalorNetworkException()
            }
        }
    }
}
