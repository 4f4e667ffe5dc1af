/*
 * Lists the threads navigation outcomes; only PostDetailsScreen carries data, the uuid of the
 * target post.
 */
package com.talsalor.app.threads.model.state

sealed class ThreadsNavigationState {
    data object Dismiss: ThreadsNavigationState()
    data object PostCreation: ThreadsNavigationState()
    data class PostDetailsScreen(val postUuid: String): ThreadsNavigationState()
}
