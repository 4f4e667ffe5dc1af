/*
 * Holds the "account" and "channel" objects decoded by Moshi; both are nullable, so either may be
 * missing or null.
 */
package com.talsalor.app.socket.model.event.account.allaccess.response

import com.squareup.moshi.Json
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.shared.response.AccountResponse

data class AllAccessGrantedResponse(
    @Json(name = "account")
    val accountResponse: AccountResponse?,
    @Json(name = "channel")
    val channelResponse: ChannelResponse?
)
