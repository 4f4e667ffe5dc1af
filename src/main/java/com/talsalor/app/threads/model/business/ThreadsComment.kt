/*
 * Models a comment as an immutable value, so a like toggle returns a new copy with an adjusted
 * count and flag.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.gif.model.Gif
import kotlin.math.max
import kotlin.math.min

data class ThreadsComment(
  val uuid: String,
  val body: String?,
  val pinned: Boolean,
  val likesCount: Long,
  val replyCount: Long,
  val isLiked: Boolean,
  val account: ThreadsAccount,
  val parentCommentUuid: String? = null,
  val createdTimestamp: Long,
  val editedTimestamp: Long?,
  val gif: Gif?,
  val replies: ThreadsReplies = ThreadsReplies(),
  val isNewlyAdded: Boolean = false
) {
  /**
   * Relies on the replyCount field, not on the loaded replies.
   */
  val containsReplies: Boolean
    get() = replyCount > 0L

  fun toggleCommentLike(): ThreadsComment {
    return copy(likesCount = updatedLikeCount, isLiked = !isLiked)
  }

  /**
   * The count is derived from the current flag, before it is flipped: liked with 3 likes gives 2,
   * not liked with 3 gives 4, and liked with 0 stays 0.
   */
  private val updatedLikeCount: Long
    get() {
      return if (isLiked) {
        max(0L, likesCount - 1L)
      } else {
        min(Long.MAX_VALUE, likesCount + 1L)
      }
    }
}
