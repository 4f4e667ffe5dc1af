/*
 * Checks the local like toggles: liking a post sets isLiked and raises 5 likes to 6, and toggling
 * again gives back a post equal to the first one; unliking a liked comment that shows 0 likes
 * leaves the count at 0.
 */
package com.talsalor.app.threads.model.business

import org.junit.Assert.assertEquals
import org.junit.Test

class ThreadsPostLikeTest {
    private val author = ThreadsAccount(id = 1L, name = "dj")

    @Test
    fun likingAPostAndTakingItBack() {
        val post = ThreadsPost("p1", "Title", null, false, 5L, 0L, 0L, null, account = author)
        val liked = post.togglePostLike()
        assertEquals(true, liked.isLiked)
        assertEquals(6L, liked.likesCount)
        assertEquals(post, liked.togglePostLike())
    }

    @Test
    fun unlikingACommentNeverGoesBelowZero() {
        val comment = ThreadsComment("c1", "hi", false, 0L, 0L, true, author, createdTimestamp = 0L, editedTimestamp = null, gif = null)
        val unliked = comment.toggleCommentLike()
        assertEquals(false, unliked.isLiked)
        assertEquals(0L, unliked.likesCount)
    }
}
