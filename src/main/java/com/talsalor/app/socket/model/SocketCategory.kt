/*
 * Maps each socket category to its string id.
 */
package com.talsalor.app.socket.model

enum class SocketCategory(val id: String) {
    Broadcast("broadcast"),
    Channels("channel"),
    Chats("chats"),
    /**
     * Shares the id "chatroom" with Chatroom, so a lookup by id cannot tell the two apart.
     */
    DirectMessageConversation("chatroom"),
    Emoji("emoji"),
    EmojiUpdated("emojiUpdated"),
    Presence("presence"),
    Queue("queue"),
    User("user"),
    Chatroom("chatroom"),
    ListenerCount("listener_count"),
}
