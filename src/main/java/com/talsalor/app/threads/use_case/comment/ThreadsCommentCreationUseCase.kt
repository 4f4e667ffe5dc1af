/*
 * Holds the comment composer state, which is the draft text and the info for the open creation
 * sheet, and runs create and edit calls against the comment repo. Click handlers open the sheet,
 * and the sheet's submit ends in createCommentOrReply or editComment. After the repo succeeds,
 * these methods patch the lists and post details held in ThreadsCommentListUseCase so the screen
 * updates without a refetch. They then show a snackbar, clear the draft and selected gif, and
 * close the sheet. As a Singleton, one draft and sheet state is shared by every class that injects
 * it.
 */
package com.talsalor.app.threads.use_case.comment

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.common.collect.ImmutableList
import com.talsalor.app.R
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsCommentCreationSheetInfo
import com.talsalor.app.threads.model.business.ThreadsCommentCreationType
import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo
import com.talsalor.app.threads.use_case.ThreadsAllAccessUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThreadsCommentCreationUseCase @Inject constructor(
    private val threadsCommentListUseCase: ThreadsCommentListUseCase,
    private val snackbarUseCase: SnackbarUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val threadsCommentActionRepo: ThreadsCommentActionRepo,
    private val threadsAllAccessUseCase: ThreadsAllAccessUseCase
) {

    // region State -----------------------------------------------------------------------------------------------

    private var _draftText = mutableStateOf("")
    val draftText: State<String> = _draftText

    private var _commentCreationSheet = mutableStateOf<ThreadsCommentCreationSheetInfo?>(null)
    /**
     * The MutableState itself is exposed, so unlike draftText, outside code can also set the
     * sheet.
     */
    val commentCreationSheet = _commentCreationSheet

    // endregion

    // region Inputs ----------------------------------------------------------------------------------------------

    fun onUpdateDraftText(newDraftText: String) {
        _draftText.value = newDraftText
    }

    // endregion

    // region Comment Creation ------------------------------------------------------------------------------------

    /**
     * @return the created [ThreadsComment]; throws [Exception] if it could not be created
     */
    suspend fun createCommentOrReply(postUuid: String, text: String, gif: Gif?, parentCommentUuid: String?, channelId: Long): ThreadsComment {
        // The account is resolved before the repo call, so a missing account throws without
        // creating anything on the server.
        val myAccount = threadsAllAccessUseCase.getMyThreadsAccount(channelId) ?: throw Exception("My account was null")

        // The repo result is overlaid with the local account and parent uuid, and it is flagged as
        // newly added.
        val threadsComment = (threadsCommentActionRepo.createCommentOrReply(postUuid, text, gif, parentCommentUuid, channelId) ?: throw Exception("Comment model was null"))
            .copy(account = myAccount, parentCommentUuid = parentCommentUuid, isNewlyAdded = true)

        if (parentCommentUuid == null) {
            threadsCommentListUseCase.addLocalComment(threadsComment)

            snackbarUseCase.showSnackbar(R.string.threads_comment_success)
        } else {
            // Only top-level items are scanned. If no item has the parent uuid, the list is
            // unchanged but the count update and snackbar still run.
            threadsCommentListUseCase.commentsList.replaceAll {
                if (it.uuid == parentCommentUuid) {
                    // The reply is prepended. For example, replies [a, b] with replyCount 2 and
                    // manualReplyCount 0 become [new, a, b], 3 and 1, and shouldShow expands the
                    // thread.
                    val updatedReplies = (listOf(threadsComment) + it.replies.list).let { list -> ImmutableList.copyOf(list) }

                    it.copy(replyCount = it.replyCount + 1, replies = it.replies.copy(list = updatedReplies, shouldShow = true, manualReplyCount = it.replies.manualReplyCount + 1))
                } else it
            }

            snackbarUseCase.showSnackbar(R.string.threads_reply_success)
        }

        // Replies also raise commentsCount. If postDetails is null it stays null.
        threadsCommentListUseCase.postDetails.value =
            threadsCommentListUseCase.postDetails.value?.copy(commentsCount = threadsCommentListUseCase.postDetails.value!!.commentsCount + 1)

        // Cleanup runs only after success, so when any step above throws, the draft, gif and open
        // sheet are kept for a retry.
        clearDraftText()
        subscriptionUseCase.clearGif()
        onDismissCommentCreationSheet()

        return threadsComment
    }

    /**
     * Throws [Exception] if the comment could not be updated
     */
    suspend fun editComment(commentUuid: String, text: String?, gif: Gif?, channelId: Long) {
        val myAccount = threadsAllAccessUseCase.getMyThreadsAccount(channelId) ?: throw Exception("Own account was null")

        val threadsComment = (threadsCommentActionRepo.editComment(commentUuid, text, gif, channelId) ?: throw Exception("Comment model was null"))
            .copy(account = myAccount, isNewlyAdded = true)

        // The edited comment replaces its local copy through the list use case; there is no
        // reply-specific branch here.
        threadsCommentListUseCase.editLocalComment(threadsComment)

        clearDraftText()
        subscriptionUseCase.clearGif()
        onDismissCommentCreationSheet()

        snackbarUseCase.showSnackbar(R.string.threads_comment_update_success)
    }

    // endregion

    // region User Actions and Navigation -------------------------------------------------------------------------

    fun onAddCommentClick() {
        // Reopening a new comment sheet restores text typed earlier, because dismissing the sheet
        // does not clear the draft.
        _commentCreationSheet.value = ThreadsCommentCreationSheetInfo(body = _draftText.value, type = ThreadsCommentCreationType.NewComment)
    }

    fun onAddReplyClick(commentUuid: String, accountName: String) {
        // No body is passed here, but _draftText keeps its current value.
        _commentCreationSheet.value = ThreadsCommentCreationSheetInfo(parentCommentUuid = commentUuid, type = ThreadsCommentCreationType.ReplyToComment(accountName))
    }

    fun onEditCommentClick(comment: ThreadsComment) {
        // A comment without a body becomes an empty string, and it overwrites any unsent draft.
        val prefilledDraftText = comment.body ?: ""
        _draftText.value = prefilledDraftText
        _commentCreationSheet.value = ThreadsCommentCreationSheetInfo(body = prefilledDraftText, commentUuid = comment.uuid, gif = comment.gif, type
 = ThreadsCommentCreationType.EditComment)
    }

    fun onDismissCommentCreationSheet() {
        _commentCreationSheet.value = null
    }

    fun clearDraftText() {
        _draftText.value = ""
    }

    // endregion

}
