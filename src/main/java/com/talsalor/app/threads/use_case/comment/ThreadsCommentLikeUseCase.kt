package com.talsalor.app.threads.use_case.comment

import com.google.common.collect.ImmutableList
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo
import javax.inject.Inject

/**
 * Use case for liking and unliking comments and replies.
 *
 * @param threadsCommentListUseCase Use case for managing the list of comments.
 * @param threadsCommentActionRepo Repository for performing comment actions.
 */
class ThreadsCommentLikeUseCase @Inject constructor(
    private val threadsCommentListUseCase: ThreadsCommentListUseCase,
    private val threadsCommentActionRepo: ThreadsCommentActionRepo,
) {
    /**
     * Toggles the like status of a comment.
     *
     * @param commentUuid The UUID of the comment to be liked or unliked.
     */
    suspend fun onLikeComment(
        commentUuid: String,
    ) {
        // The comment is captured before toggling, so isLiked reflects the state before this tap.
        // A liked comment triggers unlike, and an unliked one triggers like.
        threadsCommentListUseCase.commentsList.find { it.uuid == commentUuid }
            ?.also { comment ->
                try {
                    // The local list is updated before the network call so the UI changes at once.
                    toggleCommentLike(comment)

                    if (comment.isLiked) {
                        threadsCommentActionRepo.unlikeCommentOrReply(commentUuid)
                    } else {
                        threadsCommentActionRepo.likeCommentOrReply(commentUuid)
                    }
                } catch (e: Exception) {
                    // The comment gets its like state from before the tap back; one refetched
                    // meanwhile already has it. The exception is then rethrown to the caller.
                    toggleCommentLike(comment, restore = true)
                    throw e // Re-throw the exception to be handled by the caller
                }
            }
            ?: throw Exception("Unable to find comment $commentUuid")
    }

    /**
     * Toggles the like status of a comment in the local list.
     *
     * @param comment The comment to be toggled.
     * @param restore Toggles it only where its like state differs from the comment's, i.e. back to that.
     */
    private fun toggleCommentLike(comment: ThreadsComment, restore: Boolean = false) {
        threadsCommentListUseCase.commentsList.replaceAll { existingComment ->
            if (existingComment.uuid == comment.uuid &&
                (!restore || existingComment.isLiked != comment.isLiked)
            ) {
                existingComment.toggleCommentLike()
            } else {
                existingComment
            }
        }
    }

    /**
     * Toggles the like status of a reply or sub-comment.
     *
     * @param reply The reply or sub-comment to be liked or unliked.
     */
    suspend fun onLikeReply(reply: ThreadsComment) {
        // reply is the caller's snapshot and is not refreshed after this toggle, so reply.isLiked
        // still holds the state from before the tap.
        toggleReplyLike(reply)
        try {
            if (reply.isLiked) {
                threadsCommentActionRepo.unlikeCommentOrReply(reply.uuid)
            } else {
                threadsCommentActionRepo.likeCommentOrReply(reply.uuid)
            }
        } catch (e: Exception) {
            toggleReplyLike(reply, restore = true)
            throw e // Re-throw the exception to be handled by the caller
        }
    }

    /**
     * Toggles the like status of a reply or sub-comment in the local list.
     *
     * @param reply The reply or sub-comment to be toggled.
     * @param restore Toggles it only where its like state differs from the reply's, i.e. back to that.
     */
    private fun toggleReplyLike(reply: ThreadsComment, restore: Boolean = false) {
        // If parentCommentUuid matches no loaded comment, the list is left unchanged, but the
        // server call still runs.
        threadsCommentListUseCase.commentsList.replaceAll { comment ->
            if (comment.uuid == reply.parentCommentUuid) {
                comment.copy(
                    replies = comment.replies.copy(
                        list = ImmutableList.copyOf(
                            comment.replies.list.map { existingReply ->
                                if (existingReply.uuid == reply.uuid &&
                                    (!restore || existingReply.isLiked != reply.isLiked)
                                ) {
                                    existingReply.toggleCommentLike()
                                } else {
                                    existingReply
                                }
                            },
                        ),
                    ),
                )
            } else {
                comment
            }
        }
    }
}
