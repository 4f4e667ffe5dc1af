/*
 * Holds a direct-message chatroom read from JSON, where the unviewed_messages flag marks unread
 * messages, and converts it to the Chatroom model.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.directMessages.model.Chatroom
import org.xml.sax.SAXNotRecognizedException
import org.xml.sax.SAXNotSupportedException

data class ChatroomResponse(
    val id: Long,
    @SerializedName("last_message")
    val latestMessage: DirectMessageResponse?,
    @SerializedName("unviewed_messages")
    val hasUnreadMessages: Boolean,
    val accounts: List<UserAccountResponse>
) {
    /**
     * A null latest message stays null, and each account is converted to a user and becomes a
     * member.
     */
    @Throws(SAXNotRecognizedException::class, SAXNotSupportedException::class)
    fun toModel() = Chatroom(
        id = Chatroom.Id(id),
        latestMessage = latestMessage?.toModel(),
        hasUnreadMessages = hasUnreadMessages,
        members = accounts.map { it.toUser() }
    )
}
