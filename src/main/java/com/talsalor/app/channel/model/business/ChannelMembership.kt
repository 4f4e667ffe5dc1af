/*
 * Holds one channel membership with its badges, stream and collection counts, visibility, and an
 * order that defaults to 0.
 */
package com.talsalor.app.channel.model.business

import com.talsalor.app.chat.model.Badge
import com.talsalor.app.live_content.model.business.Channel

data class ChannelMembership(
    val id: Long,
    val channel: Channel,
    val badges: List<Badge>,
    val totalStreams: Int,
    val activeStreamDays: Int,
    val collectionCount: Int,
    val order: Int = 0,
    val isVisible: Boolean,
)
