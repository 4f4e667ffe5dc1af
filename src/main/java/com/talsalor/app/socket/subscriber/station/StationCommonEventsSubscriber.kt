/*
 * Ties the shared channel event handling of BaseChannelCommonEventsSubscriber to the channels
 * category and declares no event map of its own.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.subscriber.channel.BaseChannelCommonEventsSubscriber
import javax.inject.Inject

class StationCommonEventsSubscriber @Inject constructor() : BaseChannelCommonEventsSubscriber() {

    override val socketCategory: SocketCategory
        get() = SocketCategory.Channels
}
