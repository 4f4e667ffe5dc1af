/*
 * Creates and edits threads posts through the action repo, then updates the shared in-memory state
 * to match. Both paths first look up the caller's own threads account and attach it to the
 * returned post. They then update the post list (for edits, also the comment screen's
 * postDetails), call clearGif, clear the edit sheet state and show a success snackbar. The edit
 * sheet state is one Compose MutableState that holds edit info while a post is being edited and
 * null otherwise.
 */
package com.talsalor.app.threads.use_case.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.R
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.ThreadsPostEditInfo
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import com.talsalor.app.threads.use_case.ThreadsAllAccessUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentListUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThreadsPostCreationUseCase @Inject constructor(
	private val postActionRepo: ThreadsPostActionRepo,
	private val myAccountUseCase: MyAccountUseCase,
	private val commentListUseCase: ThreadsCommentListUseCase,
	private val subscriptionUseCase: SubscriptionUseCase,
	private val postListUseCase: ThreadsPostListUseCase,
	private val snackbarUseCase: SnackbarUseCase,
	private val allAccessUseCase: ThreadsAllAccessUseCase
) {
	private val _editInfo: MutableState<ThreadsPostEditInfo?> = mutableStateOf(null)
	/**
	 * This is the same MutableState object as _editInfo, so callers can write to it as well.
	 */
	val postCreationSheet: MutableState<ThreadsPostEditInfo?> = _editInfo

	/**
	 * Copies the title, body (a null body becomes an empty string), gif and uuid, so the sheet
	 * opens prefilled for that post.
	 */
	fun onShowEditPostSheet(post: ThreadsPost) {
		_editInfo.value = ThreadsPostEditInfo(
			title = post.title,
			body = post.body.orEmpty(),
			gif = post.gif,
			postUuid = post.uuid
		)
	}

	fun onClearPostEditInfo() {
		_editInfo.value = null
	}

	suspend fun createPost(
		channelId: Long,
		title: String,
		body: String,
		gif: Gif?
	): ThreadsPost {
		// A null account throws before the repo is called, so nothing is sent or changed.
		val myThreadsAccount = allAccessUseCase.getMyThreadsAccount(channelId)
			?: throw Exception("My account was null")

		// A null repo result throws before the list, GIF or sheet state are touched.
		val newPostWithTimestamp = postActionRepo.createPost(
			channelId = channelId,
			title = title,
			body = body,
			gif = gif
		)?.copy(account = myThreadsAccount) ?: throw Exception("Create post model was null")

		// Index 0 puts the new post at the top of the list.
		postListUseCase.posts.add(0, newPostWithTimestamp)

		subscriptionUseCase.clearGif()
		onClearPostEditInfo()

		snackbarUseCase.showSnackbar(R.string.threads_post_success)
		return newPostWithTimestamp
	}

	suspend fun editPost(
		postUuid: String,
		title: String,
		body: String,
		gif: Gif?,
		channelID: Long
	) {
		val myThreadsAccount = allAccessUseCase.getMyThreadsAccount(channelID)
			?: throw Exception("My account was null")

		val editedPostWithTimestamp = postActionRepo.editPost(
			postUuid = postUuid,
			title = title,
			body = body,
			gif = gif,
			channelId = channelID
		)?.copy(account = myThreadsAccount) ?: throw Exception("Create post model was null")

		// Updates both the list entry and the open details, so each screen shows the edited
		// content.
		postListUseCase.updateEditedPost(resultWithOwnAccount = editedPostWithTimestamp)

		commentListUseCase.postDetails.value = editedPostWithTimestamp

		subscriptionUseCase.clearGif()
		onClearPostEditInfo()

		snackbarUseCase.showSnackbar(R.string.threads_post_update_success)
	}

}
