/*
 * Keeps the chosen post sort option and the posts shown for a channel as Compose state. The posts
 * are filled from the pagination repository and patched in place after deletes and edits. Picking
 * a sort option only updates state, so fetchPosts must run afterwards, and fetchMorePosts relies
 * on the pagination that call reset.
 */
package com.talsalor.app.threads.use_case.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.ThreadsPostSortOption
import com.talsalor.app.threads.model.business.ThreadsPostsFetchInput
import com.talsalor.app.threads.model.business.ThreadsSortOption
import com.talsalor.app.threads.model.business.TrendingPosts
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import com.talsalor.app.threads.repo.posts.ThreadsPostsPaginationRepo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThreadsPostListUseCase @Inject constructor(
    private val threadsPostActionRepo: ThreadsPostActionRepo,
    private val threadsPostsPaginationRepo: ThreadsPostsPaginationRepo
) {
    private var _sortOption: MutableState<ThreadsPostSortOption> = mutableStateOf(TrendingPosts)
    /**
     * Refers to the same state object as _sortOption, so a write through either one is seen by
     * both.
     */
    val sortOption: MutableState<ThreadsPostSortOption> = _sortOption

    val posts = mutableStateListOf<ThreadsPost>()

    fun onSortOptionSelected(threadsSortOption: ThreadsSortOption) {
        // Options of any other ThreadsSortOption kind are ignored and keep the current choice.
        if (threadsSortOption is ThreadsPostSortOption) {
            _sortOption.value = threadsSortOption
        }
    }

    suspend fun fetchPosts(channelId: Long) {
        threadsPostsPaginationRepo
            .clearAndFetchInitialItems(
                ThreadsPostsFetchInput(channelId, _sortOption.value)
            )
            .also { posts ->
                this.posts.clear()
                this.posts.addAll(posts.items)
            }
    }

    suspend fun fetchMorePosts() {
        threadsPostsPaginationRepo
            .fetchNextItems()
            .also { posts ->
                this.posts.clear()
                // The list is cleared first, so it holds only the items this call returns, not the
                // old items plus the new ones.
                this.posts.addAll(posts.items)
            }
    }

    suspend fun deletePost(postUuid: String) {
        threadsPostActionRepo.deletePost(postUuid)
        // Runs only after the repository call returns, so if that call throws the post stays in
        // the list.
        posts.removeIf { it.uuid == postUuid }
    }

    fun updateEditedPost(resultWithOwnAccount: ThreadsPost) {
        // An unknown uuid gives -1, which takeIf drops, so nothing is replaced.
        posts.indexOfFirst { it.uuid == resultWithOwnAccount.uuid }
            .takeIf { it >= 0 }
            ?.let { posts[it] = resultWithOwnAccount }
    }
}
