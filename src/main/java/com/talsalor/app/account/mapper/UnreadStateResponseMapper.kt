package com.talsalor.app.account.mapper

import com.talsalor.app.account.model.UnreadState
import com.talsalor.app.account.model.response.UnreadStateResponse

/**
 * A count missing from the response reads as zero.
 */
fun UnreadStateResponse.toModel(): UnreadState = UnreadState(
    unreadMessages = unreadMessages ?: 0,
    unreadNotifications = unreadNotifications ?: 0,
)
