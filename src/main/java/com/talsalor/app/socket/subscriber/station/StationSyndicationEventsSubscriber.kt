/*
 * Syndication subscriber that listens under the Channels socket category and reuses the shared
 * syndication event map.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.subscriber.channel.SyndicationEventsSubscriber
import javax.inject.Inject

class StationSyndicationEventsSubscriber @Inject constructor() : SyndicationEventsSubscriber() {
    override val socketCategory: SocketCategory = SocketCategory.Channels
}
