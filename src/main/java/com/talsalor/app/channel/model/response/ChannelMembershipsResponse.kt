/*
 * Moshi wrapper decoding the channel_memberships array into a nullable list.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json

data class ChannelMembershipsResponse(
    @Json(name = "channel_memberships")
    val channelMemberships: List<ChannelMembershipResponse>?,
)
