/*
 * Maps boost chats to the model, preferring totalWithPlus over total and defaulting missing counts
 * to 0.
 */
package com.talsalor.app.subscription.mapper

import com.talsalor.app.subscription.model.business.BoostChats
import com.talsalor.app.subscription.model.response.PlusStatusBoostChatsResponse

fun PlusStatusBoostChatsResponse.toModel() =
    BoostChats(
        remaining = remaining ?: 0,
        total = totalWithPlus ?: total ?: 0
    )
