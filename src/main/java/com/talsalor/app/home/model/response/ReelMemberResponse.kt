/*
 * Holds one reel member as Moshi reads it from JSON, mapping snake_case keys to properties; every
 * field is nullable, so absent data arrives as null.
 */
package com.talsalor.app.home.model.response

import com.squareup.moshi.Json
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.search.model.request.DisplayType
import com.talsalor.app.search.model.request.ModelType
import com.talsalor.app.shared.response.AccountResponse

data class ReelMemberResponse(
    @Json(name = "display_type")
    val displayType: DisplayType?,
    @Json(name = "section")
    val section: String?,
    @Json(name = "model_type")
    val modelType: ModelType?,
    @Json(name = "account")
    val accountResponse: AccountResponse?,
    @Json(name = "channel")
    val channelResponse: ChannelResponse?,
)
