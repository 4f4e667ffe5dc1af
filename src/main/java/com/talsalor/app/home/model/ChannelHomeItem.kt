/*
 * Adapts a Channel to HomeItem. Its id, title and description come from the channel's id, name and
 * description.
 */
package com.talsalor.app.home.model

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.search.model.request.DisplayType

data class ChannelHomeItem(
    override val displayType: DisplayType,
    override val section: String,
    val channel: Channel
) : HomeItem {
    /**
     * Initialized properties are stored once, when the item is constructed.
     */
    override val id: Long = channel.id
    override val title: String = channel.name
    override val description: String = channel.description
}
