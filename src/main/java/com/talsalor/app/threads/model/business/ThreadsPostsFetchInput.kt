/*
 * Pairs a channel id with the post sort option used when fetching that channel's posts.
 */
package com.talsalor.app.threads.model.business

data class ThreadsPostsFetchInput(
  val channelId: Long,
  val sortOption: ThreadsPostSortOption
)
