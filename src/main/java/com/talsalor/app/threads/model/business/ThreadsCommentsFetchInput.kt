/*
 * Groups the sort order, channel and post that a comment fetch needs.
 */
package com.talsalor.app.threads.model.business

data class ThreadsCommentsFetchInput(
    val sortType: ThreadsCommentSortOption,
    val channelId: Long,
    val postUuid: String
)
