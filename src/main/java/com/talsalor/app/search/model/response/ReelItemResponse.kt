/*
 * Holds one reel search member parsed from JSON: a raw display type string, its section, and an
 * account or channel, either of which may be null.
 */
package com.talsalor.app.search.model.response

import com.squareup.moshi.Json
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.shared.response.AccountResponse

data class ReelItemResponse(
    @Json(name = "display_type")
    val type: String,
    val section: ReelSection,
    @Json(name = "account")
    val account: AccountResponse?,
    @Json(name = "channel")
    val channel: ChannelResponse?
)
