/*
 * Pairs a show guest's user record with their broadcaster state.
 */
package com.talsalor.app.show.model

import com.talsalor.app.shared.model.User

data class ShowGuest(
    val user: User,
    val state: BroadcasterState
)
