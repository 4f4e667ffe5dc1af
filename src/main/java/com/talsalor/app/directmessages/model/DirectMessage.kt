/*
 * Represents one message with its id, chat text, timestamp and a sender that may be null.
 */
package com.talsalor.app.directMessages.model

import com.talsalor.app.shared.model.User
import com.talsalor.app.station.chat.ChatText
import java.util.Date

data class DirectMessage(
    val id: Id,
    val text: ChatText,
    val time: Date,
    val fromAccount: User?
) {
    data class Id(val value: Long)
}
