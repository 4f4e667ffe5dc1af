package com.talsalor.app.socket.subscriber

import com.talsalor.app.so.TrackConnectedSocketsRepository
import com.talsalor.app.socket.PusherSocketWrapper
import com.talsalor.app.socket.model.EventName
import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketData
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Subscribes the necessary events based on the received [EventName].
 *
 * The [eventMap] contains all the events grouped by the corresponding [EventName] while
 * the [subscribingEvents] holds the events we are currently subscribed.
 */
abstract class EventsBaseSubscriber {

    open val socketCategory: SocketCategory? = null
    /**
     * Defaults: no category, Private type and an empty map, so subscribeTo always throws unless a
     * subclass fills eventMap.
     */
    open val socketType: SocketType = SocketType.Private
    open val eventMap = hashMapOf<String, SocketEvent>()

    /**
     * Open so that subclasses can redeclare it with a qualifier such as UserSockets.
     */
    @Inject
    open lateinit var trackConnectedSocketsRepository: TrackConnectedSocketsRepository

    private var subscribingEvents: MutableList<String> = mutableListOf()
    protected fun <T : SocketData> subscribeTo(eventName: EventName): MutableSharedFlow<T> {
        // Falls back to the event name's filter when no event claims the name.
        var eventKey: String = eventName.filter
        eventMap.forEach {
            // When several events list this name, the last one in hash-map order decides the key.
            // joinToString uses ", ", so filters [a, b] give the key "a, b".
            if (it.value.filters().contains(eventName)) {
                eventKey = it.value.filters().joinToString()
            }
        }

        // The key is recorded before the lookup, so it stays recorded even when the lookup throws.
        subscribingEvents.add(eventKey)
        val event =
            eventMap[eventKey] ?: error("Attempt to subscribe to a non existing event called $eventKey")

        val category = socketCategory?.category ?: ""
        val type = socketType.name.lowercase()
        // For example, category "x", type Public and tag "t" give "x-public-t". A null category
        // gives "-public-t".
        val channelName = "$category-$type-${event.tag()}"

        val wrapper = trackConnectedSocketsRepository.track(channelName) {
            PusherSocketWrapper(
                channelName = channelName,
                channelType = socketType
            )
        }

        // Unchecked cast: if T does not match the event's data type, the failure shows up only
        // when values are read.
        return wrapper.subscribeTo(eventName) as MutableSharedFlow<T>
    }
}
