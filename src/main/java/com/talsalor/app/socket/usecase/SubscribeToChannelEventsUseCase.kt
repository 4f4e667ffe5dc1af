/*
 * Handles channel events as live-content events by adding the channel handler to the inherited set
 * of subscribers, and links the channel to the party subscriptions. Each subscribe or unsubscribe
 * call first acts on the channel id under the channel key and then passes the call on to the party
 * use case.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import com.talsalor.app.socket.subscriber.channel.UncategorizedChannelEventsSubscriber
import javax.inject.Inject

class SubscribeToChannelEventsUseCase @Inject constructor(
    private val uncategorizedChannelEventsSubscriber: UncategorizedChannelEventsSubscriber,
    private val subscribeToPartiesUseCase: SubscribeToPartiesUseCase
) : SubscribeToLiveContentEventsUseCase() {

    override fun getSocketKey() = SocketKey.Channel

    /**
     * Runs on each call and adds the channel subscriber to the base set.
     */
    override fun getSubscribers(): Set<EventsBaseSubscriber> =
        super.getSubscribers() + uncategorizedChannelEventsSubscriber

    fun subscribe(channel: Channel) {
        subscribe(channel.id)
        subscribeToPartiesUseCase.subscribe(channel)
    }

    fun unsubscribe(channel: Channel) {
        unsubscribe(channel.id)
        // The parties use case is given no channel here, unlike in subscribe.
        subscribeToPartiesUseCase.unsubscribe()
    }
}
