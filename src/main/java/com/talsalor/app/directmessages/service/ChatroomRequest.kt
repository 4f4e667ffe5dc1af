/*
 * Request body carrying the raw account ids for a chatroom.
 */
package com.talsalor.app.directMessages.service

import com.talsalor.app.shared.model.User

data class ChatroomRequest(
    val accounts: List<Long>
) {
    /**
     * Maps each User to its id value, so passing two users sends a two-element id list.
     */
    constructor(vararg accounts: User) : this(accounts.map { it.id.value })
}
