/*
 * Wraps ThreadsApi for post work in a channel: fetching, creating and editing posts, liking,
 * unliking, deleting, pinning and unpinning them, blocking a user, and loading the channel's
 * allowed moderation actions. Every request runs on Dispatchers.IO. A failed response, or one
 * whose body is not of the expected type, is turned into an exception by
 * toTalsalorNetworkException. Post responses are mapped with toModel(channelId). Allowed actions
 * are kept in an in-memory map keyed by channel id until clearModerationActionsCache empties it.
 */
package com.talsalor.app.threads.repo.posts

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.gif.mapper.toGifAttachmentRequest
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.mapper.toModel
import com.talsalor.app.threads.model.business.ThreadsAllowedAction
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.request.ThreadsAttachmentRequest
import com.talsalor.app.threads.model.request.ThreadsBlockRequest
import com.talsalor.app.threads.model.request.ThreadsEditPostRequest
import com.talsalor.app.threads.model.request.ThreadsNewPostRequest
import com.talsalor.app.threads.model.response.ThreadsModerationActionsResponse
import com.talsalor.app.threads.model.response.ThreadsPostResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ThreadsPostActionRepo @Inject constructor(
    private val threadsApi: ThreadsApi
) {

    /**
     * Holds the mapped allowed actions per channel id. Only fetchAndCacheAllowedActions fills it
     * and only clearModerationActionsCache empties it, so entries otherwise last as long as this
     * singleton.
     */
    private val moderationActionsMap: MutableMap<Long, List<ThreadsAllowedAction>> =
        mutableMapOf()

    /**
     * The toModel mapping runs after leaving the IO context, and its trailing !! throws if the
     * mapper returns null for the response.
     */
    suspend fun fetchPost(postUuid: String, channelId: Long): ThreadsPost = withContext(Dispatchers.IO) {
        val response = threadsApi.fetchPost(postUuid)
        // The is check also rejects a null body, so the !! on the next line cannot throw; a
        // successful response with no body still becomes a network exception.
        if (response.isSuccessful && response.body() is ThreadsPostResponse) {
            response.body()!!
        } else {
            throw response.toTalsalorNetworkException()
        }
    }.toModel(channelId)!!

    suspend fun createPost(
        channelId: Long,
        title: String,
        body: String,
        gif: Gif?
    ): ThreadsPost {
        // A blank or whitespace-only body is sent as null, so "  " becomes null while "hi" is sent
        // unchanged. With no gif, attachments is null.
        val request = ThreadsNewPostRequest(
            title = title,
            body = body.takeIf { !it.isBlank() },
            attachments = gif?.toGifAttachmentRequest()
        )
        return withContext(Dispatchers.IO) {
            val response = threadsApi.createPost(channelId, request)
            if (response.isSuccessful && response.body() is ThreadsPostResponse) {
                response.body()!!
            } else {
                throw response.toTalsalorNetworkException()
            }
        }.toModel(channelId)!!
    }

    suspend fun editPost(
        postUuid: String,
        title: String,
        body: String,
        gif: Gif?,
        channelId: Long
    ): ThreadsPost {
        // Unlike createPost, the body is sent as given even when blank. With no gif, an empty
        // ThreadsAttachmentRequest() is sent rather than null.
        val request = ThreadsEditPostRequest(
            title = title,
            body = body,
            attachments = gif?.toGifAttachmentRequest() ?: ThreadsAttachmentRequest()
        )
        return withContext(Dispatchers.IO) {
            val response = threadsApi.editPost(postUuid, request)
            if (response.isSuccessful && response.body() is ThreadsPostResponse) {
                response.body()!!
            } else {
                throw response.toTalsalorNetworkException()
            }
        }.toModel(channelId)!!
    }

    suspend fun fetchAndCacheAllowedActions(channelId: Long): List<ThreadsAllowedAction> {
        val cached = moderationActionsMap[channelId]
        // Any cached list, including an empty one, is returned without a network call.
        if (cached != null) return cached

        val actionsResponse = withContext(Dispatchers.IO) {
            val response = threadsApi.fetchAllowedActions(channelId)
            if (response.isSuccessful && response.body() is ThreadsModerationActionsResponse) {
                response.body()!!
            } else {
                throw response.toTalsalorNetworkException()
            }
        }
        // The list is stored only after a successful fetch. A failure throws before this point, so
        // the next call for that channel tries the network again.
        return actionsResponse.toModel().also {
            moderationActionsMap[channelId] = it
        }
    }

    /**
     * After this, the next fetchAndCacheAllowedActions call for any channel goes to the network.
     */
    fun clearModerationActionsCache() {
        moderationActionsMap.clear()
    }

    /**
     * Returns Unit on success. The check requires a successful status and a body that is null or
     * Unit; any other non-null body throws. The methods below use the same check.
     */
    suspend fun likePost(postUuid: String) = withContext(Dispatchers.IO) {
        val response = threadsApi.likePost(postUuid)
        if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
            throw response.toTalsalorNetworkException()
        }
    }

    suspend fun unlikePost(postUuid: String) = withContext(Dispatchers.IO) {
        val response = threadsApi.unlikePost(postUuid)
        if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
            throw response.toTalsalorNetworkException()
        }
    }

    suspend fun deletePost(postUuid: String) = withContext(Dispatchers.IO) {
        val response = threadsApi.deletePost(postUuid)
        if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
            throw response.toTalsalorNetworkException()
        }
    }

    suspend fun pinPost(postUuid: String) = withContext(Dispatchers.IO) {
        val response = threadsApi.pinPost(postUuid)
        if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
            throw response.toTalsalorNetworkException()
        }
    }

    suspend fun unpinPost(postUuid: String) = withContext(Dispatchers.IO) {
        val response = threadsApi.unpinPost(postUuid)
        if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
            throw response.toTalsalorNetworkException()
        }
    }

    suspend fun blockUser(channelId: Long, accountId: Long, blockReason: String) = withContext(Dispatchers.IO) {
        // The block request is built inside the IO context, together with the call that sends it.
        val request = ThreadsBlockRequest(
            reason = blockReason,
            accountId = accountId

        )
        val response = threadsApi.blockUser(channelId, request)
        if (!response.isSuccessful || (response.body() != null && response.body() !is Unit)) {
            throw response.toTalsalorNetworkException()
        }
    }
}
