/*
 * Defines the closed set of user actions that the threads screens send to their handler. The
 * actions are grouped under sealed subclasses for posts, shared controls, post creation, comment
 * creation, comments and replies. Because every level is sealed, an exhaustive when over these
 * types needs no else branch. Nesting only sets a member's qualified name. The class a member
 * extends decides which group's when can match it.
 */
package com.talsalor.app.threads.ui.event

import com.talsalor.app.gif.model.Gif
import com.talsalor.app.threads.model.business.ThreadsSortOption

sealed class ThreadsUiEvent {

    sealed class ThreadsPostsUiEvent : ThreadsUiEvent() {

        data object RefreshData : ThreadsPostsUiEvent()

        /**
         * Although nested in ThreadsPostsUiEvent, this and every member down to
         * DismissAllAccessEducationSheetClick extend ThreadsUiEvent directly. A when over
         * ThreadsPostsUiEvent therefore sees only RefreshData.
         */
        data class LikePostClick(val uuid: String) : ThreadsUiEvent()
        data class DeletePostClick(val uuid: String) : ThreadsUiEvent()
        data class PinPostClick(val uuid: String) : ThreadsUiEvent()
        data class EditPostClick(val uuid: String) : ThreadsUiEvent()
        data class ReportClick(val accountId: Long) : ThreadsUiEvent()

        data class PostClick(val uuid: String) : ThreadsUiEvent()

        data class LinkPreviewClick(val link: String) : ThreadsUiEvent()
        /**
         * text defaults to null, so the event can be sent with no text at all.
         */
        data class CopyTextClick(val text: String? = null) : ThreadsUiEvent()

        data object ConfirmationAllAccessEducationClick : ThreadsUiEvent()
        data object NewPostButtonClick : ThreadsUiEvent()
        data object DismissAllAccessEducationSheetClick : ThreadsUiEvent()
    }

    sealed class ThreadsCommonUiEvents : ThreadsUiEvent() {
        data object ShowSortOptionsClick : ThreadsCommonUiEvents()
        data object DismissSortOptionsClick : ThreadsCommonUiEvents()
        data class OnSortOptionChange(val sortOption: ThreadsSortOption) : ThreadsCommonUiEvents()

        /**
         * This and the three members below extend the root type, so a when over
         * ThreadsCommonUiEvents covers only the three sort events.
         */
        data class PostActionsClick(val postUuid: String) : ThreadsUiEvent()

        data object DismissActionsClick : ThreadsUiEvent()

        data class BlockUserClick(val accountId: Long) : ThreadsUiEvent()

        /**
         * gif is nullable, so the click can arrive without a Gif.
         */
        data class GifClick(val gif: Gif?) : ThreadsUiEvent()
    }

    sealed class ThreadsPostCreationUiEvent : ThreadsUiEvent() {
        data object DismissClick : ThreadsPostCreationUiEvent()
        data object DismissPostCreationClick : ThreadsPostCreationUiEvent()
        data object AttachPostGifClick : ThreadsPostCreationUiEvent()
        data object DetachPostGifClick : ThreadsPostCreationUiEvent()
        data class CreatePostSubmit(val title: String, val body: String) : ThreadsPostCreationUiEvent()
        /**
         * Differs from CreatePostSubmit only by postUuid, which names the post being replaced.
         */
        data class EditPostSubmit(val title: String, val body: String, val postUuid: String) : ThreadsPostCreationUiEvent()
    }

    sealed class ThreadsCommentCreationUiEvent : ThreadsUiEvent() {
        data object CancelClick : ThreadsCommentCreationUiEvent()
        data object AttachCommentGifClick : ThreadsCommentCreationUiEvent()
        data object DetachCommentGifClick : ThreadsCommentCreationUiEvent()
        data class DismissCommentCreationClick(val text: String) : ThreadsCommentCreationUiEvent()
        /**
         * parentCommentUuid is nullable, so a comment can be submitted without naming a parent.
         */
        data class CreateCommentSubmit(val text: String, val parentCommentUuid: String?) : ThreadsCommentCreationUiEvent()
        data class EditCommentSubmit(val text: String, val commentUuid: String) : ThreadsCommentCreationUiEvent()
    }

    sealed class ThreadsCommentsUiEvent : ThreadsUiEvent() {
        data object RefreshData : ThreadsCommentsUiEvent()
        /**
         * This and the four comment actions below extend the root type, not
         * ThreadsCommentsUiEvent. They are matched at the top level, not inside this group.
         */
        data object CommentHighlightHandled : ThreadsUiEvent()

        data class LikeCommentClick(val uuid: String) : ThreadsUiEvent()
        data class EditCommentClick(val uuid: String) : ThreadsUiEvent()
        /**
         * Carries the parent UUID next to the comment's own UUID, while the other comment actions
         * carry only the UUID.
         */
        data class DeleteCommentClick(val uuid: String, val parentCommentUuid: String?) : ThreadsUiEvent()
        data class CommentOptionsClick(val uuid: String) : ThreadsUiEvent()

        data class NewReplyClick(val commentUuid: String, val accountName: String) : ThreadsCommentsUiEvent()

        data class ShowRepliesClick(val commentUuid: String) : ThreadsCommentsUiEvent()
        data class HideRepliesClick(val commentUuid: String) : ThreadsCommentsUiEvent()
        data class ShowMoreRepliesClick(val commentUuid: String) : ThreadsCommentsUiEvent()
        data class UnHideRepliesClick(val commentUuid: String) : ThreadsCommentsUiEvent()

        data object NewCommentClick : ThreadsCommentsUiEvent()
    }

    sealed class ThreadsRepliesUiEvent : ThreadsUiEvent() {
        /**
         * Both reply events extend ThreadsRepliesUiEvent and carry a nullable parent comment UUID.
         */
        data class LikeReplyClick(val uuid: String, val parentCommentUuid: String?) : ThreadsRepliesUiEvent()
        data class ReplyOptionsClick(val uuid: String, val parentCommentUuid: String?) : ThreadsRepliesUiEvent()
    }
}
