/*
 * Subscribes a Pusher connection to a named socket and dispatches each incoming event, by its
 * event name, to the matching SocketEvent handler in eventMap. Subclasses supply eventMap,
 * socketType and socketCategory: the type picks a public or presence subscription, and the
 * category is appended to the socket name and filters locally triggered events, which are
 * serialized with Moshi and dispatched the same way. Collectors run in a private scope until
 * unsubscribeFromSocketEvents, which needs the same key and id to rebuild the same name.
 */
package com.talsalor.app.socket.subscriber

import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import com.squareup.moshi.Moshi
import com.talsalor.app.base.Environment
import com.talsalor.app.so.TrackConnectedSocketsRepository
import com.talsalor.app.socket.SocketLocalFlows
import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.module.StationSockets
import com.talsalor.app.socket.usecase.SocketConnection
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class EventsBaseSubscriber() {
    @Inject
    lateinit var localFlows: SocketLocalFlows

    @Inject
    lateinit var socketConnection: SocketConnection

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var moshi: Moshi

    @StationSockets
    @Inject
    open lateinit var trackConnectedSocketsRepository: TrackConnectedSocketsRepository

    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and cancelChildren in
     * unsubscribe leaves the job itself active so the subscriber can subscribe again.
     */
    private val pusherJob = SupervisorJob()
    private val pusherScope = CoroutineScope(Dispatchers.Default + pusherJob)

    open val eventMap = HashMap<String, SocketEvent>()

    /**
     * Example: prefix p, key id station, id 42 and category id 7 give p_station_42_7; with no
     * category the result is p_station_42.
     */
    protected open fun buildSocketName(socketKey: SocketKey, id: Long): String {
        val socketCategoryID = if (socketCategory != null) { "_" + socketCategory?.id } else { "" }
        return "${environment.socketPrefix}_${socketKey.id}_$id${socketCategoryID}"
    }

    /*
     * subscribeToSocketEvents: subscribes to the socket and forwards its events, as well as
     * locally triggered events of this subscriber's category, to the matching handlers in eventMap.
     */

    fun subscribeToSocketEvents(socketKey: SocketKey, id: Long) {
        val socketName = buildSocketName(socketKey, id)
        // Each call launches two collectors into the shared scope, so calling it again without
        // unsubscribing makes every handler run twice. Events whose name has no handler are
        // dropped, and catch ends the flow after logging.
        eventMap
            .keys
            .toTypedArray()
            .let { subscribeToSocket(socketName, *it) }
            .let {
                it.onEach { event ->
                        eventMap[event.eventName]?.onEvent(event.data)
                    }
                    .catch { e ->
                        Lumber.e("Error subscribing to socket events for socket $socketKey with exception $e")
                    }
                    .launchIn(pusherScope)
            }

        // Local events are kept only when their first component equals this subscriber's category.
        val localEvents = localFlows
            .triggerLocalEvent
            .filter { (category) ->
                socketCategory == category
            }
        localEvents
            .onEach {
                val (socketCategory, eventName, eventData) = it

                Lumber.d(
                    "Triggering Local Event From Android : socketCategory = $socketCategory eventName = $eventName eventData = $eventData "
                )

                // The data is turned into JSON with an adapter for its runtime class, so handlers
                // get a string just as they do for socket payloads.
                val adapter = moshi.adapter(eventData.javaClass)
                eventMap[eventName]?.onEvent(adapter.toJson(eventData))
            }
            .catch { e ->
                Lumber.e("Error subscribing to local socket events for socket $socketKey with exception $e")
            }
            .launchIn(pusherScope)
    }

    fun unsubscribeFromSocketEvents(socketKey: SocketKey, id: Long) {
        val socketName = buildSocketName(socketKey, id)
        Lumber.d("unsubscribeFromSocketEvents: $socketName")
        socketConnection.socket?.unsubscribe(socketName)
        when (socketType) {
            SocketType.Public -> {
                trackConnectedSocketsRepository.removeSocket(socketName)
            }

            SocketType.Presence -> {
                trackConnectedSocketsRepository.removePresence(socketName)
            }
        }
        // Cancels every collector this instance launched, including those for other socket names
        // it subscribed to; that also closes the callback flows.
        pusherJob.cancelChildren()
    }

    private fun subscribeToSocket(socketName: String, vararg events: String) = when (socketType) {
        SocketType.Public -> publicSocketFlow(socketName, events)
        SocketType.Presence -> presenceSocketFlow(socketName, events)
    }

    /**
     * Cold flow: the Pusher subscription is made only when collected, and awaitClose keeps it open
     * until the collector is cancelled, without unsubscribing on close.
     */
    private fun publicSocketFlow(socketName: String, events: Array<out String>) = callbackFlow {
        val callback = object : ChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                logEventResponse(event = event)
                // trySend does not suspend; if the flow's buffer is full the event is not
                // delivered.
                event?.let { trySend(it) }
            }

            override fun onSubscriptionSucceeded(socketName: String?) {
                Lumber.d(
                    "Pusher successfully subscribed to socket $socketName: ${
                        events.joinToString()
                    }"
                )
                // Records the socket and its event names so the tracker knows it is connected.
                socketName?.let { trackConnectedSocketsRepository.addSocket(it, events) }
            }
        }

        if (socketConnection.socket == null) {
            Lumber.w("trying to join $socketName with null socket")
        }
        socketConnection.socket?.subscribe(socketName, callback, *events)

        awaitClose()
    }

    /**
     * Logging only; ignored names still reach their handlers. Payloads containing gzip have their
     * data left out of the log, and a null event falls through to the last branch.
     */
    internal fun logEventResponse(
        event: PusherEvent?
    ) = when {
        event?.eventName in ignoredLoggingEvents -> {}
        event?.data?.contains("gzip") == true -> {
            Lumber.d("Pusher event received: ${event.eventName} with gzipped data")
        }
        else -> {
            Lumber.d(
                "Pusher event received: ${event?.eventName} with data ${event?.data}"
            )
        }
    }

    /**
     * Same as publicSocketFlow but through a presence subscription; with a null socket it
     * subscribes to nothing and logs no warning. The member and authentication callbacks only log.
     */
    private fun presenceSocketFlow(socketName: String, events: Array<out String>) = callbackFlow {
        val callback = object : PresenceChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                logEventResponse(event = event)
                event?.let { trySend(it) }
            }

            override fun onSubscriptionSucceeded(socketName: String?) {
                Lumber.d("Presence : Pusher successfully subscribed to socket $socketName")
                socketName?.let { trackConnectedSocketsRepository.addPresence(it, events) }
            }

            override fun onAuthenticationFailure(message: String?, e: Exception?) {
                Lumber.e("Presence : Pusher authentication failed: $message")
            }

            override fun onUsersInformationReceived(socketName: String?, users: Set<User>?) {
                Lumber.d("Presence : Users information received for $socketName: $users")
            }

            override fun userSubscribed(socketName: String?, user: User?) {
                Lumber.d("Presence : User $user subscribed to $socketName")
            }

            override fun userUnsubscribed(socketName: String?, user: User?) {
                Lumber.d("Presence : User $user unsubscribed to $socketName")
            }
        }

        socketConnection.socket?.subscribePresence(socketName, callback, *events)

        awaitClose()
    }

    /**
     * A non-null category adds an underscore and its id to the socket name; it is also compared
     * against local event categories.
     */
    abstract val socketCategory: SocketCategory?

    abstract val socketType: SocketType

    companion object {
        private val ignoredLoggingEvents = setOf("chats", "emojiSent")
    }
}
