/*
 * Turns membership responses into ChannelMembership models. Entries lacking a channel or an id are
 * dropped, and missing counts become zero.
 */
package com.talsalor.app.channel.mapper

import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.channel.model.response.ChannelMembershipResponse
import com.talsalor.app.channel.model.response.ChannelMembershipsResponse
import com.talsalor.app.station.mapper.toModel

/**
 * A null list yields an empty result. Every mapped item gets order 0, so the stable sortedBy keeps
 * the server's order.
 */
fun ChannelMembershipsResponse.toModel(): List<ChannelMembership> {
    return channelMemberships.orEmpty()
        .mapNotNull { it.toModel() }
        .sortedBy { it.order }
}

/**
 * Both the channel and the id must map to non-null values. Missing counts default to 0, and a null
 * visible flag counts as hidden.
 */
fun ChannelMembershipResponse.toModel(): ChannelMembership? {
    val channel = this.channel?.toModel()
    val id = this.id
    return if (channel != null && id != null) {
        ChannelMembership(
            id = id,
            channel = channel,
            badges = badges.orEmpty().mapNotNull { it.toModel() },
            totalStreams = totalStreams ?: 0,
            activeStreamDays = activeStreamDays ?: 0,
            collectionCount = collectionCount ?: 0,
            order = 0,
            isVisible = visible == true
        )
    } else {
        null
    }
}
