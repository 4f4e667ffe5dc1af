/*
 * Describes the three ways a comment can be composed; only a reply carries an account name.
 */
package com.talsalor.app.threads.model.business

sealed class ThreadsCommentCreationType {
    data class ReplyToComment(
        val accountName: String
    ) : ThreadsCommentCreationType()

    data object EditComment : ThreadsCommentCreationType()

    data object NewComment : ThreadsCommentCreationType()
}
