/*
 * Lists the actions a comment can trigger: replying to or tagging a user, each carrying that User,
 * or completing a mention with its Mention.
 */
package com.talsalor.app.station.chat.model

import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.model.User

sealed class CommentAction {
    data class Reply(
        val user: User,
    ) : CommentAction()

    data class Tag(
        val user: User,
    ) : CommentAction()

    data class CompleteMention(
        val mention: Mention,
    ) : CommentAction()
}
