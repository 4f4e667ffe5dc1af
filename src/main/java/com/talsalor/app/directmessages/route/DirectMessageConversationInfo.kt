/*
 * Joins a conversation id and recipient name into one slash-separated string, id first.
 */
package com.talsalor.app.directmessages.route

class DirectMessageConversationInfo(
    private val conversationId: Long,
    private val recipientName: String
) {
    override fun toString(): String {
        return "$conversationId/$recipientName"
    }
}
