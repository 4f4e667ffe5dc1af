/*
 * A status message shown among chat entries, timestamped when it is created unless a time is
 * passed in.
 */
package com.talsalor.app.shared.model.chatable

import java.util.Date

data class ChatStatusNotification(
    val message: String,
    override val time: Date = Date()
) : Chatable {
    /**
     * Comes from the data-class hash of message and time, so equal notifications get equal ids.
     */
    override val uniqueId: String
        get() = hashCode().toString()
}
