/*
 * Forwards comment sheet events to the comment use cases, leaving the data work to them. The
 * creation sheet's visibility comes from a state object held by commentCreationUseCase, which the
 * add, reply, edit and dismiss calls act on. Deletion runs in viewModelScope, and any failure is
 * logged and turned into a display error on `_error`. Editing first finds the comment by uuid in
 * the loaded list, attaches its gif, and only then opens the editor.
 */
package com.talsalor.app.threads.view_model.bottom_sheet

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.threads.model.business.LatestComments
import com.talsalor.app.threads.model.business.ThreadsCommentCreationSheetInfo
import com.talsalor.app.threads.model.business.ThreadsCommentSortOption
import com.talsalor.app.threads.model.business.TrendingComments
import com.talsalor.app.threads.use_case.comment.ThreadsCommentCreationUseCase
import com.talsalor.app.threads.use_case.comment.ThreadsCommentDeleteUseCase
import com.talsalor.app.threads.use_case.post.ThreadsPostCreationUseCase
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * ViewModel for the Comments list bottom sheet and the comment creation pop up.
 * In this ViewModel we have implemented the methods that allow to add a comment or a reply,
 * edit a comment together with its gif, and delete a comment and a reply
 *
 * @property commentCreationUseCase Responsible for comment creation, draft text and editing
 * @property deleteUseCase Responsible for deleting comments and replies
 */
@HiltViewModel
class ThreadsCommentListBottomSheetViewModel
    @Inject
    constructor(
        private val commentCreationUseCase: ThreadsCommentCreationUseCase,
        internal val deleteUseCase: ThreadsCommentDeleteUseCase,
        postCreationUseCase: ThreadsPostCreationUseCase,
        savedStateHandle: SavedStateHandle,
    ) : ThreadsBaseBottomSheetViewModel(postCreationUseCase, savedStateHandle) {
        // Captures the use case's state object once, at construction, so the sheet follows
        // whatever the use case writes into it.
        val showCommentCreationSheet: MutableState<ThreadsCommentCreationSheetInfo?> =
            commentCreationUseCase.commentCreationSheet

        // Trending comes first and Latest second, so any index into this list depends on that
        // order.
        override val sortOptions: List<ThreadsCommentSortOption> =
            listOf(
                TrendingComments,
                LatestComments,
            )

        // Resolved on first read, then the same state object is returned every time, so a sort
        // chosen here is the one the comment list use case sees.
        override val selectedSortOption: MutableState<ThreadsCommentSortOption> by lazy {
            commentListUseCase.sortOption
        }

        fun onAddCommentClick() {
            commentCreationUseCase.onAddCommentClick()
        }

        fun onAddReplyClick(
            commentUuid: String,
            accountName: String,
        ) {
            // Both values go through unchanged, so the reply is tied to the comment with this uuid
            // and the account name given.
            commentCreationUseCase.onAddReplyClick(commentUuid, accountName)
        }

        fun onClearComment() {
            commentCreationUseCase.clearDraftText()
        }

        fun onUpdateComment(text: String) {
            commentCreationUseCase.onUpdateDraftText(text)
        }

        fun onDeleteCommentClick(
            uuid: String,
            parentCommentUuid: String?,
        ) {
            viewModelScope.launch {
                try {
                    // A null parent means `uuid` is a top-level comment. For example, ("r1", "c1")
                    // deletes reply r1 under comment c1, while ("c1", null) deletes comment c1
                    // itself.
                    if (parentCommentUuid == null) {
                        deleteUseCase.deleteComment(uuid)
                    } else {
                        deleteUseCase.deleteReply(uuid, parentCommentUuid)
                    }
                } catch (e: Exception) {
                    // Any exception from either delete path ends here, so a failed delete changes
                    // only `_error` and the launched coroutine does not fail.
                    Lumber.e("Error in deleting uuid with exception $e")
                    _error.value = e.parseDisplayError()
                }
            }
        }

        fun onDismissCommentCreationSheet() {
            commentCreationUseCase.onDismissCommentCreationSheet()
        }

        fun onShowEditCommentClick(uuid: String) {
            // Searches only the comments already loaded, so a uuid that isn't in the list does
            // nothing: no gif is attached and no editor opens.
            val comment = commentListUseCase.commentsList.find { it.uuid == uuid }
            if (comment != null) {
                // The gif is attached before the editor opens, so the edit keeps the comment's gif
                // along with its text.
                comment.gif?.let {
                    subscriptionUseCase.onAttachGif(it)
                }
                commentCreationUseCase.onEditCommentClick(comment)
            }
        }
    }
