package com.talsalor.app.threads.use_case.comment

import com.google.common.collect.ImmutableList
import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo
import javax.inject.Inject

/**
 * Use case for deleting a comment or reply.
 *
 * @param threadsCommentListUseCase Use case for managing the list of comments.
 * @param threadsCommentActionRepo Repository for performing comment actions.
 */
class ThreadsCommentDeleteUseCase @Inject constructor(
    private val threadsCommentListUseCase: ThreadsCommentListUseCase,
    private val threadsCommentActionRepo: ThreadsCommentActionRepo,
) {
    /**
     * Deletes a comment.
     *
     * @param uuid The UUID of the comment to be deleted.
     */
    suspend fun deleteComment(uuid: String) {
        // The server delete runs first, so if it throws, the local list still holds the comment.
        threadsCommentActionRepo.deleteCommentOrReply(uuid)
        threadsCommentListUseCase.commentsList.removeIf {
            it.uuid == uuid
        }
    }

    /**
     * Deletes a reply or sub-comment.
     *
     * @param uuid The UUID of the reply or sub-comment to be deleted.
     * @param parentCommentUuid The UUID of the parent comment that contains the reply.
     */
    suspend fun deleteReply(uuid: String, parentCommentUuid: String) {
        threadsCommentActionRepo.deleteCommentOrReply(uuid)
        // Only the parent comment is rebuilt. Its reply list becomes a new ImmutableList without
        // the reply, and replyCount drops by one even if no loaded reply matched.
        threadsCommentListUseCase.commentsList.replaceAll {
            if (it.uuid == parentCommentUuid) {
                it.copy(
                    replies = it.replies.copy(
                        list = ImmutableList.copyOf(
                            it.replies.list.filter {
                                it.uuid != uuid
                            },
                        ),
                    ),
                    replyCount = it.replyCount - 1
                )
            } else {
                it
            }
        }
    }
}
