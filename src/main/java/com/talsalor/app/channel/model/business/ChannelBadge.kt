/*
 * Holds one channel badge's url as a plain string.
 */
package com.talsalor.app.channel.model.business

data class ChannelBadge(
    val url: String
)
