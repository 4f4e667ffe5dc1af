/*
 * Toggles a post's like. The list entry is flipped before the repo call, and the original post
 * object is kept so the entry can be put back and the exception rethrown when the call fails.
 */
package com.talsalor.app.threads.use_case.post

import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import javax.inject.Inject

class ThreadsPostLikeUseCase @Inject constructor(
	private val threadsPostListUseCase: ThreadsPostListUseCase,
	private val threadsPostActionRepo: ThreadsPostActionRepo
) {
	suspend fun onLikeClick(postUuid: String) {
		val postToToggle= threadsPostListUseCase
			.posts
			.find { it.uuid == postUuid }
			?: throw Exception("Post not found")

		// Optimistic update; restored below if the request fails
		threadsPostListUseCase.posts.replaceAll { post ->
			if (post.uuid == postUuid) {
				post.togglePostLike()
			} else {
				post
			}
		}

		try {
			// This reads the state captured before the toggle, so a post that was liked gets the
			// unlike call.
			if (postToToggle.isLiked) {
				threadsPostActionRepo.unlikePost(postUuid)
			} else {
				threadsPostActionRepo.likePost(postUuid)
			}
		} catch (e: Exception) {
			threadsPostListUseCase.posts.replaceAll { post ->
				if (post.uuid == postUuid) {
					postToToggle
				} else {
					post
				}
			}

			throw e
		}
	}
}
