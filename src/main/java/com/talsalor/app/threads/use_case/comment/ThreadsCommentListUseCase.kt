/*
 * Holds the shared state for a post's comment screen: the post itself, its top-level comments and
 * the chosen comment sort option. The fetch methods load data from the post, comment-action and
 * pagination repos and write the results into the Compose snapshot list, so observers recompose.
 * Comments are matched by uuid throughout, and each update swaps in a copied comment instead of
 * changing one in place. `fetchComments` should run before `fetchMoreComments`, because it resets
 * the pagination repo using the current sort option.
 */
package com.talsalor.app.threads.use_case.comment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.common.collect.ImmutableList
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsCommentSortOption
import com.talsalor.app.threads.model.business.ThreadsCommentsFetchInput
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.ThreadsReplies
import com.talsalor.app.threads.model.business.ThreadsSortOption
import com.talsalor.app.threads.model.business.TrendingComments
import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo
import com.talsalor.app.threads.repo.comments.ThreadsCommentPaginationRepo
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the post, comments and sort option stay set between uses until they are
 * refetched, reset or replaced.
 */
@Singleton
class ThreadsCommentListUseCase @Inject constructor(
    private val threadsPostActionRepo: ThreadsPostActionRepo,
    private val threadsCommentActionRepo: ThreadsCommentActionRepo,
    private val threadsCommentPaginationRepo: ThreadsCommentPaginationRepo,
    private val threadsPostListUseCase: ThreadsPostListUseCase,
) {

    val postDetails: MutableState<ThreadsPost?> = mutableStateOf(null)
    val commentsList: SnapshotStateList<ThreadsComment> = mutableStateListOf()

    /**
     * Defaults to `TrendingComments`, and `resetSortOption` restores this value.
     */
    private var _sortOption = mutableStateOf<ThreadsCommentSortOption>(TrendingComments)
    val sortOption: MutableState<ThreadsCommentSortOption> = _sortOption

    fun onSortOptionSelected(threadsSortOption: ThreadsSortOption) {
        // Sort options that are not comment sort options are ignored, so the current choice stays
        // unchanged.
        if (threadsSortOption is ThreadsCommentSortOption) {
            _sortOption.value = threadsSortOption
        }
    }

    suspend fun fetchPostDetails(
        postUuid: String,
        channelId: Long,
        forceRefresh: Boolean,
    ) {
        // An already loaded post is kept unless `forceRefresh` is true, even if `postUuid` names a
        // different post.
        if (postDetails.value != null && !forceRefresh) return
        postDetails.value = threadsPostActionRepo.fetchPost(
            postUuid = postUuid,
            channelId = channelId,
        )
        // The fetched post is added to the shared post list only when no post there has the same
        // uuid, which avoids duplicates.
        val isInPostList = threadsPostListUseCase.posts.any {
            it.uuid == postDetails.value?.uuid
        }

        // If the fetch returned null, nothing is added.
        if (!isInPostList) threadsPostListUseCase.posts.add(postDetails.value ?: return)
    }

    fun addLocalComment(comment: ThreadsComment) {
        // Local comments go to index 0, so they show at the top ahead of fetched pages.
        commentsList.add(0, comment)
    }

    fun editLocalComment(comment: ThreadsComment) {
        val commentIndex = commentsList.indexOfFirst { it.uuid == comment.uuid }
        // Edits to a comment that is not in the list are dropped without error.
        if (commentIndex == -1) return
        commentsList[commentIndex] = comment
    }

    suspend fun fetchComments(
        postUuid: String,
        channelId: Long,
    ) {
        val paginatedItems = threadsCommentPaginationRepo.clearAndFetchInitialItems(
            ThreadsCommentsFetchInput(_sortOption.value, channelId, postUuid)
        )
        // The list is cleared only after the fetch returns, so a failing fetch leaves the old
        // comments in place.
        commentsList.clear()
        commentsList.addAll(paginatedItems.items)
    }

    fun resetSortOption() {
        _sortOption.value = TrendingComments
    }

    suspend fun fetchMoreComments() {
        val paginatedItems = threadsCommentPaginationRepo.fetchNextItems()
        // Append the next page, dropping comments that are already in the list
        val mergedComments = (commentsList + paginatedItems.items).distinctBy { it.uuid }
        // `distinctBy` keeps the first occurrence, so the existing copy wins: for [a, b] plus page
        // [b, c], the result is [a, b, c] with the old b.
        commentsList.clear()
        commentsList.addAll(mergedComments)
    }

    suspend fun fetchReplies(
        commentUuid: String,
        channelId: Long,
    ) {
        val repliesPaginatedItems = threadsCommentActionRepo.fetchReplies(
            commentUuid = commentUuid,
            channelId = channelId,
        )

        // Only the comment with a matching uuid changes, and its replies are replaced outright
        // rather than merged.
        commentsList.replaceAll { comment ->
            if (comment.uuid == commentUuid) {
                comment.copy(
                    replies = ThreadsReplies(
                        list = ImmutableList.copyOf(repliesPaginatedItems.items.map {
                            // Each reply is tagged with its parent's uuid, so the replies can be
                            // traced back to their comment.
                            it.copy(parentCommentUuid = commentUuid)
                        }),
                        nextUrl = repliesPaginatedItems.nextUrl,
                    )
                )
            } else {
                comment
            }
        }
    }

    suspend fun fetchMoreReplies(
        commentUuid: String,
        channelId: Long,
    ) {
        // An unknown uuid throws, unlike `editLocalComment`, which returns quietly.
        val targetComment = commentsList.find { it.uuid == commentUuid }
            ?: throw Exception("Comment not found")

        // A null `nextUrl` means there are no more reply pages, so no request is made.
        val nextUrl = targetComment.replies.nextUrl ?: return

        val paginatedItems = threadsCommentActionRepo.fetchRepliesFromUrl(
            url = nextUrl,
            channelId = channelId,
        )

        commentsList.replaceAll {
            if (it.uuid == commentUuid) {
                it.copy(
                    replies = ThreadsReplies(
                        list = ImmutableList.copyOf(
                            it.replies.list + paginatedItems.items.map { comment ->
                                comment.copy(parentCommentUuid = commentUuid)
                            }
                        ),
                        nextUrl = paginatedItems.nextUrl
                    )
                )
            } else it
        }
    }

    fun onToggleRepliesVisibility(commentUuid: String, shouldShow: Boolean) {
        commentsList.replaceAll {
            if (it.uuid == commentUuid) {
                // Only the visibility flag changes, so the loaded replies and `nextUrl` are kept
                // while hidden.
                it.copy(
                    replies = it.replies.copy(
                        shouldShow = shouldShow,
                    )
                )
            } else it
        }
    }
}
