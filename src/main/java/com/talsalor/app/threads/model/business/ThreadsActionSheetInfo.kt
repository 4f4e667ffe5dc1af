/*
 * Describes what an action sheet shows for either a post or a comment: the item itself, whether it
 * belongs to the current user, and which moderation actions to offer.
 */
package com.talsalor.app.threads.model.business

import java.util.TreeSet

sealed class ThreadsActionSheetInfo(open val isOwn: Boolean, open val moderationActions: TreeSet<ThreadsAllowedAction>) {
  data class PostActionSheetInfo(
    val post: ThreadsPost,
    override val isOwn: Boolean,
    override val moderationActions: TreeSet<ThreadsAllowedAction> = TreeSet { o1, o2 -> o1.sortingOrder.compareTo(o2.sortingOrder) }
  ) : ThreadsActionSheetInfo(isOwn, moderationActions)

  data class CommentActionSheetInfo(
    val comment: ThreadsComment,
    override val isOwn: Boolean,
    override val moderationActions: TreeSet<ThreadsAllowedAction> = TreeSet { o1, o2 -> o1.sortingOrder.compareTo(o2.sortingOrder) }
  ) : ThreadsActionSheetInfo(isOwn, moderationActions)
}
