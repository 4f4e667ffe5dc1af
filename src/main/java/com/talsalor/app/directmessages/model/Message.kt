/*
 * A chat message with its timestamp in epoch seconds and an optional sending account.
 */
package com.talsalor.app.directmessages.model

import com.talsalor.app.station.model.business.Account

data class Message(
    val id: Long,
    val text: String,
    val timestamp: Long,
    val account: Account? = null
)
