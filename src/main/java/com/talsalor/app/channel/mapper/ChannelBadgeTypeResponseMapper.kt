/*
 * Converts a badge response into a ChannelBadge, giving null when imageUrl is missing.
 */
package com.talsalor.app.channel.mapper

import com.talsalor.app.channel.model.business.ChannelBadge
import com.talsalor.app.channel.model.response.ChannelBadgeTypeResponse

fun ChannelBadgeTypeResponse.toModel(): ChannelBadge? {
    val url = imageUrl ?: return null
    return ChannelBadge(url = url)
}
