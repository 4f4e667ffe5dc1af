/*
 * Holds the post detail screen's loading flag, post and comments, starting as not loading, with no
 * post and an empty comment list.
 */
package com.talsalor.app.threads.model.state

import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsPost

data class ThreadsPostDetailUiState(
    var isLoading: Boolean = false,
    var post: ThreadsPost? = null,
    var comments: List<ThreadsComment> = emptyList()
)
