/*
 * Converts every message on one paginated page into DirectMessage models, keeping page order.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.directMessages.model.DirectMessage

data class DirectMessagesResponse(
    val messages: PaginatedResponse<DirectMessageResponse>
) {
    fun toMessages(): List<DirectMessage> = messages.items.map { it.toModel() }
}
