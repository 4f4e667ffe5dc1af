/*
 * Pins or unpins a post optimistically by flipping it at once in the list shared through
 * ThreadsPostListUseCase, then making the matching repository call. If that call fails, the flip
 * is undone and the error is rethrown.
 */
package com.talsalor.app.threads.use_case.post

import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import javax.inject.Inject

class ThreadsPostPinUseCase @Inject constructor(
    private val threadsPostListUseCase: ThreadsPostListUseCase,
    private val threadsPostActionRepo: ThreadsPostActionRepo
) {
    suspend fun onPinClick(uuid: String) {
        // Captured before the toggle, so post.isPinned still holds the old state, and an unknown
        // uuid throws before anything changes.
        val post = threadsPostListUseCase.posts.find { it.uuid == uuid } ?: throw Exception("Post not found")

        // Toggle the pin state locally before the request completes
        threadsPostListUseCase.posts.replaceAll { post ->
            if (post.uuid == uuid) {
                post.copy(isPinned = !post.isPinned)
            } else {
                post
            }
        }

        try {
            // Goes by the old state: a post with isPinned false already shows true locally, and
            // this branch calls pinPost.
            if (post.isPinned) {
                unpinPost(uuid)
            } else {
                pinPost(uuid)
            }
        }
        catch (e: Exception) {
            // Revert the local toggle when the request fails
            threadsPostListUseCase.posts.replaceAll { post ->
                if (post.uuid == uuid) {
                    // Flips the value again instead of restoring a saved one, which puts the post
                    // back to its old state.
                    post.copy(isPinned = !post.isPinned)
                } else {
                    post
                }
            }
            throw e
        }
    }

    private suspend fun pinPost(postUuid: String) {
        threadsPostActionRepo.pinPost(postUuid)
    }

    private suspend fun unpinPost(postUuid: String) {
        threadsPostActionRepo.unpinPost(postUuid)
    }
}
