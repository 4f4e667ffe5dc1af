/*
 * Converts a plain, unpaginated list of message payloads into DirectMessage models in order.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.directMessages.model.DirectMessage

data class DirectMessagesSingularResponse(
    val messages: List<DirectMessageResponse>
) {
    fun toMessages(): List<DirectMessage> = messages.map { it.toModel() }
}
