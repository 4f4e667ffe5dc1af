/*
 * Pairs an invite id with its station and the invited user.
 */
package com.talsalor.app.shared.model

data class BroadcastInvite(
    val id: Long,
    val station: Station,
    val user: User
)
