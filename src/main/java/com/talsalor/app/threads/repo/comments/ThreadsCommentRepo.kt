/*
 * Wraps the comment endpoints of ThreadsApi: it creates comments or replies, edits them, pages
 * through replies, and likes, unlikes or deletes them. Each method builds a request, awaits the
 * HTTP response and checks its status. On success the create, edit and fetch methods map the body
 * to business models through toModel or toPaginatedItems. The class keeps no state besides the
 * injected API, so its methods can be called in any order.
 */
package com.talsalor.app.threads.repo.comments

import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.toTalsalorError
import com.talsalor.app.gif.mapper.toGifAttachmentRequest
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toModel
import com.talsalor.app.threads.mapper.toPaginatedItems
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.request.ThreadsAttachmentRequest
import com.talsalor.app.threads.model.request.ThreadsCommentRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import javax.inject.Inject

/**
 * Every call runs on Dispatchers.IO, and any non-2xx response throws TalsalorNetworkException
 * carrying the status code and the parsed error body.
 */
class ThreadsCommentRepo @Inject constructor(private val threadsApi: ThreadsApi) {
    /**
     * A blank or whitespace-only text is sent as a null body, so a GIF-only comment carries no
     * text. A null parentCommentUuid makes a top-level comment, and any other value makes a reply.
     * A null gif sends no attachment at all.
     */
    suspend fun createCommentOrReply(postUuid: String, text: String, gif: Gif?, parentCommentUuid: String?): ThreadsComment {
        return withContext(Dispatchers.IO) {
            val response = threadsApi.createCommentOrReply(
                postUuid = postUuid,
                body = ThreadsCommentRequest(
                    body = text.ifBlank { null },
                    parentUuid = parentCommentUuid,
                    attachment = gif?.toGifAttachmentRequest()
                )
            )

            // takeIf keeps the body only when the status is successful, so a success status with a
            // null body also throws, carrying that success code.
            response.body()?.takeIf { response.isSuccessful }
                ?: throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
        }.toModel()
    }

    /**
     * Unlike create, text is sent as-is even when blank, and no parentUuid is set, so an edit
     * never moves a comment under another parent.
     */
    suspend fun editComment(commentUuid: String, text: String, gif: Gif?): ThreadsComment {
        return withContext(Dispatchers.IO) {
            val response = threadsApi.editComment(
                commentUuid = commentUuid,
                body = ThreadsCommentRequest(
                    body = text,
                    // An empty attachment clears any existing one
                    attachment = gif?.toGifAttachmentRequest() ?: ThreadsAttachmentRequest()
                )
            )

            response.body()?.takeIf { response.isSuccessful }
                ?: throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
        }.toModel()
    }

    /**
     * Fetches only the first page of replies, with at most 5 per page; later pages are loaded
     * through fetchRepliesFromUrl.
     */
    suspend fun fetchReplies(commentUuid: String): PaginatedItems<ThreadsComment> {
        return withContext(Dispatchers.IO) {
            val response = threadsApi.fetchReplies(
                commentUuid = commentUuid,
                limit = 5
            )

            response.body()?.takeIf { response.isSuccessful }
                ?: throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
        }.toPaginatedItems()
    }

    /**
     * Loads a page from a full URL through the API's fetchCommentsFromUrl and keeps the same limit
     * of 5, so its pages match the size of fetchReplies.
     */
    suspend fun fetchRepliesFromUrl(url: String): PaginatedItems<ThreadsComment> {
        return withContext(Dispatchers.IO) {
            val response = threadsApi.fetchCommentsFromUrl(
                url = url,
                limit = 5
            )

            response.body()?.takeIf { response.isSuccessful }
                ?: throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
        }.toPaginatedItems()
    }

    suspend fun likeCommentOrReply(commentUuid: String) {
        withContext(Dispatchers.IO) {
            val response = threadsApi.likeCommentOrReply(
                commentUuid = commentUuid
            )

            // The body is read but discarded, so only the status decides the outcome. A success
            // with an empty body returns normally here, unlike in the fetch methods.
            response.body().also {
                if (!response.isSuccessful) {
                    throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
                }
            }
        }
    }

    /**
     * Uses the same status-only check as likeCommentOrReply and returns nothing on success.
     */
    suspend fun unlikeCommentOrReply(commentUuid: String) {
        withContext(Dispatchers.IO) {
            val response = threadsApi.unlikeCommentOrReply(
                commentUuid = commentUuid
            )

            response.body().also {
                if (!response.isSuccessful) {
                    throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
                }
            }
        }
    }

    /**
     * Success is judged by status alone, so an empty delete response still counts as done.
     */
    suspend fun deleteCommentOrReply(commentUuid: String) {
        withContext(Dispatchers.IO) {
            val response = threadsApi.deleteCommentOrReply(
                commentUuid = commentUuid
            )

            response.body().also {
                if (!response.isSuccessful) {
                    throw TalsalorNetworkException(response.code(), response.errorBody().toTalsalorError())
                }
            }
        }
    }
}
