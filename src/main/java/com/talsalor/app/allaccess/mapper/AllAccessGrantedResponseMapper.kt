/*
 * Maps an all-access-granted socket event to business data; the account is required and the result
 * is null without it, while a missing channel simply stays null.
 */
package com.talsalor.app.allaccess.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.allaccess.model.business.AllAccessGrantedData
import com.talsalor.app.channel.mapper.toModel
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse

fun AllAccessGrantedResponse.toModel(): AllAccessGrantedData? {
    val account = accountResponse?.toModel() ?: return null
    val channel = channelResponse?.toModel()
    return AllAccessGrantedData(
        account = account,
        channel = channel
    )
}
