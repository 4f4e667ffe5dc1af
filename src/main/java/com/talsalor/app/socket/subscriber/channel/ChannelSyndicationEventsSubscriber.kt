/*
 * Syndication subscriber whose socket category is null, typed as Nothing?.
 */
package com.talsalor.app.socket.subscriber.channel

import javax.inject.Inject

class ChannelSyndicationEventsSubscriber @Inject constructor() : SyndicationEventsSubscriber() {
    override val socketCategory: Nothing? = null
}
