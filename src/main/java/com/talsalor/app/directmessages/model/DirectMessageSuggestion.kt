/*
 * A suggested account plus an optional conversation id, null by default.
 */
package com.talsalor.app.directmessages.model

import com.talsalor.app.station.model.business.Account

data class DirectMessageSuggestion(
    val account: Account,
    val conversationId: Long? = null
)
