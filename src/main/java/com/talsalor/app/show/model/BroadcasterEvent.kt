/*
 * Event at a given time naming one account's guest number and mute flag, together with the list of
 * current broadcasters.
 */
package com.talsalor.app.show.model

import com.talsalor.app.shared.model.User

data class BroadcasterEvent(
    val time: Long,
    val type: String,
    val accountId: User.Id,
    val guestNumber: Int,
    val isMuted: Boolean,
    val currentBroadcasters: List<Broadcaster>
) {
    data class Broadcaster(
        val accountId: User.Id,
        val guestNumber: Int,
        val isMuted: Boolean
    )
}
