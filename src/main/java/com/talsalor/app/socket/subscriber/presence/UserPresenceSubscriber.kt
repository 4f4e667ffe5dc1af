/*
 * Subscribes to the user presence socket. It supplies the presence category and type and sends
 * incoming events through a one-entry map to the injected UserPresenceEvent. It also builds its
 * own socket name from the category, the environment prefix, a key and a numeric id.
 */
package com.talsalor.app.socket.subscriber.presence

import com.talsalor.app.so.TrackConnectedSocketsRepository
import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.presence.UserPresenceEvent
import com.talsalor.app.socket.module.UserSockets
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import javax.inject.Inject

class UserPresenceSubscriber @Inject constructor(
    userPresenceEvent: UserPresenceEvent
) : EventsBaseSubscriber() {

    /**
     * Field injection fills this after construction, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @UserSockets
    @Inject
    override lateinit var trackConnectedSocketsRepository: TrackConnectedSocketsRepository

    override val socketCategory: SocketCategory
        get() = SocketCategory.Presence

    override val socketType: SocketType
        get() = SocketType.Presence

    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        userPresenceEvent.pairWithEventName()
    )

    override fun buildSocketName(socketKey: SocketKey, id: Long): String {

        // Format: <category>-<environment prefix>_<key>_<id>
        val socketPrefix = environment.socketPrefix

        // For example, a category id c, prefix p, key id k and id 7 give "c-p_k_7".
        return "${socketCategory.id}-${socketPrefix}_${socketKey.id}_$id"
    }
}
