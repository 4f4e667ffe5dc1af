/*
 * Public, uncategorized channel subscriber that handles both the uncategorized station events and
 * the common channel events on one socket.
 */
package com.talsalor.app.socket.subscriber.channel

import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import com.talsalor.app.socket.subscriber.station.UncategorizedStationEventsSubscriber
import javax.inject.Inject

class UncategorizedChannelEventsSubscriber @Inject constructor(
    uncategorizedStationEventsSubscriber: UncategorizedStationEventsSubscriber,
    channelCommonEventsSubscriber: ChannelCommonEventsSubscriber
) : BaseStationEventsSubscriber() {

    /**
     * Adds the common channel handlers into the map returned by the station subscriber, so a
     * channel handler wins when both use the same event name.
     */
    override val eventMap: HashMap<String, SocketEvent> = uncategorizedStationEventsSubscriber.eventMap
        .apply {
            putAll(channelCommonEventsSubscriber.eventMap)
        }

    override val socketType: SocketType = SocketType.Public

    override val socketCategory = null
}
