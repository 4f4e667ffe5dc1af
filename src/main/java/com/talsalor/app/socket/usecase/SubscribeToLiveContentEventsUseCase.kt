/*
 * Sends a subscribe or unsubscribe request for one live-content id to a set of injected event
 * subscribers, passing each one the socket key that a subclass supplies. A subclass chooses the
 * key by overriding getSocketKey and can add subscribers by overriding getSubscribers. Injection
 * must fill the lateinit fields before either call is made. A null id skips every subscriber and
 * only logs a debug line.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import com.talsalor.app.socket.subscriber.station.BroadcasterEventsSubscriber
import com.talsalor.app.socket.subscriber.station.ChatEventsSubscriber
import com.talsalor.app.socket.subscriber.station.EmojiEventsSubscriber
import com.talsalor.app.socket.subscriber.station.ListenerCountEventSubscriber
import com.talsalor.app.socket.subscriber.station.QueueEventsSubscriber
import com.talsalor.app.util.Lumber
import javax.inject.Inject

abstract class SubscribeToLiveContentEventsUseCase {
    abstract fun getSocketKey(): SocketKey

    @Inject
    lateinit var broadcasterEventsSubscriber: BroadcasterEventsSubscriber

    @Inject
    lateinit var chatEventsSubscriber: ChatEventsSubscriber

    @Inject
    lateinit var emojiEventsSubscriber: EmojiEventsSubscriber

    @Inject
    lateinit var listenerCountEventSubscriber: ListenerCountEventSubscriber

    @Inject
    lateinit var queueEventsSubscriber: QueueEventsSubscriber

    /**
     * Builds a new set on each call, and setOf keeps insertion order. Subscribe and unsubscribe
     * therefore reach the same subscribers, in the same order, as long as the fields and any
     * override stay the same.
     */
    open fun getSubscribers(): Set<EventsBaseSubscriber> {
        return setOf(
            broadcasterEventsSubscriber,
            queueEventsSubscriber,
            chatEventsSubscriber,
            emojiEventsSubscriber,
            listenerCountEventSubscriber
        )
    }

    /**
     * With id 7 and the default set, the broadcaster, queue, chat, emoji and listener-count
     * subscribers each receive (getSocketKey(), 7), in that order.
     */
    fun subscribe(id: Long?) {
        if (id != null) {
            getSubscribers().forEach {
                // getSocketKey is evaluated again for each subscriber, not once per request.
                it.subscribeToSocketEvents(getSocketKey(), id)
            }
        } else {
            Lumber.d("subscribe: id is null")
        }
    }

    fun unsubscribe(id: Long?) {
        if (id != null) {
            getSubscribers().forEach {
                it.unsubscribeFromSocketEvents(getSocketKey(), id)
            }
        } else {
            Lumber.d("unsubscribe: id is null")
        }
    }
}
