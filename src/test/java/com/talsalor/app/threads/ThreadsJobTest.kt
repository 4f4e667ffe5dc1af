/*
 * Drives the threads repositories and the post list use case against the replacement backend's
 * routes, through a live session that is closed after each test. In the first test each check
 * depends on what the earlier calls stored on the server: the created and edited post, a comment
 * and its reply on the seed post post-1, and a like. The second test loads channel 20's posts,
 * then hands the use case an edit of a post that was made in channel 22.
 */
package com.talsalor.app.threads

import com.talsalor.app.host.BackendSession
import com.talsalor.app.threads.api.ThreadsApi
import com.talsalor.app.threads.model.business.LatestComments
import com.talsalor.app.threads.model.business.LatestPosts
import com.talsalor.app.threads.model.business.ThreadsCommentsFetchInput
import com.talsalor.app.threads.model.business.ThreadsPostsFetchInput
import com.talsalor.app.threads.repo.comments.ThreadsCommentActionRepo
import com.talsalor.app.threads.repo.comments.ThreadsCommentPaginationRepo
import com.talsalor.app.threads.repo.posts.ThreadsPostActionRepo
import com.talsalor.app.threads.repo.posts.ThreadsPostsPaginationRepo
import com.talsalor.app.threads.use_case.post.ThreadsPostListUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * In Ben's Room (channel 20) ana creates a post, edits it, sees it first among the newest
 * posts beside ben's; on ben's post she comments, replies to her comment, likes the post, and
 * the details, comment list and replies show it all.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadsJobTest {
    private val session = BackendSession()
    private val api = session.api(ThreadsApi::class.java)

    @After
    fun stop() = session.close()

    @Test
    fun postsCommentsRepliesCreateAndEdit() = runBlocking {
        val actions = ThreadsPostActionRepo(api)
        val mine = actions.createPost(channelId = 20, title = "Setlist?", body = "Which songs", gif = null)
        assertEquals("Setlist!", actions.editPost(mine.uuid, "Setlist!", "Which songs tonight", null, 20).title)

        val list = ThreadsPostsPaginationRepo(api).clearAndFetchInitialItems(ThreadsPostsFetchInput(20, LatestPosts)).items
        // Newest puts pinned posts first, then the later created_at; the seed post got its time
        // when the backend started, so the post created here comes first.
        assertEquals(listOf("Setlist!", "Tour dates"), list.map { it.title })
        assertEquals("ana", list.first().account.name)

        val comments = ThreadsCommentActionRepo(api)
        val comment = comments.createCommentOrReply("post-1", "Come to Lisbon", null, null, 20)
        // Given the first comment's uuid, this one becomes a reply: it stays out of the top-level
        // list checked below and makes that comment's reply count 1.
        comments.createCommentOrReply("post-1", "please", null, comment.uuid, 20)
        actions.likePost("post-1")

        val post = actions.fetchPost("post-1", 20)
        // The backend's likes start empty, so this single like gives a count of 1.
        assertEquals(1L, post.likesCount)
        assertTrue(post.isLiked)
        val top = ThreadsCommentPaginationRepo(api).clearAndFetchInitialItems(ThreadsCommentsFetchInput(LatestComments, 20, "post-1")).items
        assertEquals(listOf("Come to Lisbon"), top.map { it.body })
        assertEquals(1L, top.single().replyCount)
        assertEquals(listOf("please"), comments.fetchReplies(comment.uuid, 20).items.map { it.body })
    }

    /** ana edits her post in Roads Radio (22) while Ben's Room's posts are loaded: the list stays as it was, no error. */
    @Test
    fun editOfPostNotInLoadedListLeavesListAsIs() = runBlocking {
        val actions = ThreadsPostActionRepo(api)
        val postList = ThreadsPostListUseCase(actions, ThreadsPostsPaginationRepo(api))
        val mine = actions.createPost(channelId = 22, title = "Setlist?", body = "Which songs", gif = null)
        postList.fetchPosts(20)

        postList.updateEditedPost(actions.editPost(mine.uuid, "Setlist!", "Which songs tonight", null, 22))
        // The edit belongs to channel 22, so the list fetched for channel 20 keeps only the seed
        // post.
        assertEquals(listOf("Tour dates"), postList.posts.map { it.title })
    }
}
