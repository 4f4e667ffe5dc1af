/*
 * Builds a Message, replacing a null id and timestamp with 0 and null text with an empty string.
 */
package com.talsalor.app.directmessages.model.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.directmessages.model.Message
import com.talsalor.app.directmessages.model.response.MessageResponse
import com.talsalor.app.station.model.business.Account

internal fun MessageResponse.toModel(
    account: Account? = this.account?.toModel()
): Message = Message(
    id = id ?: 0,
    text = text ?: "",
    timestamp = timestamp ?: 0,
    account = account

)
