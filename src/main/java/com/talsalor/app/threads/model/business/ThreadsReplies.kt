/*
 * Holds replies as an immutable list with a next-page URL, a visibility flag and a manual reply
 * count; the defaults give an empty, shown state with no next page.
 */
package com.talsalor.app.threads.model.business

import com.google.common.collect.ImmutableList

data class ThreadsReplies(
  val list: ImmutableList<ThreadsComment> = ImmutableList.of(),
  val nextUrl: String? = null,
  val shouldShow: Boolean = true,
  val manualReplyCount: Long = 0,
)
