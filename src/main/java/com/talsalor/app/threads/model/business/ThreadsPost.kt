/*
 * Immutable post model whose like toggle returns a new copy with the flag flipped and the count
 * adjusted together.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.gif.model.Gif

data class ThreadsPost(
    val uuid: String,
    val title: String,
    val body: String?,
    val isPinned: Boolean,
    val likesCount: Long,
    val commentsCount: Long,
    val createdTimestamp: Long,
    val editedTimestamp: Long?,
    val isLiked: Boolean = false,
    val account: ThreadsAccount,
    val gif: Gif? = null,
    val link: String? = null,
    val linkPreview: ThreadsPostLinkPreview? = null
) {
    fun togglePostLike(): ThreadsPost {
        return copy(likesCount = getUpdatedLikeCount(), isLiked = !isLiked)
    }

    /**
     * Reads isLiked before the flip, so a liked post with 5 likes goes to 4 and an unliked one
     * goes to 6; the count never drops below 0.
     */
    private fun getUpdatedLikeCount(): Long {
        return if (isLiked) {
            (likesCount - 1).coerceAtLeast(0)
        } else {
            (likesCount + 1).coerceAtMost(Long.MAX_VALUE)
        }
    }
}
