/*
 * Base for account subscribers: no category suffix on socket names, and the tracker property is
 * overridden so they record sockets in the user-qualified repository instead of the station one.
 */
package com.talsalor.app.socket.subscriber.account

import com.talsalor.app.so.TrackConnectedSocketsRepository
import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.module.UserSockets
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import javax.inject.Inject

abstract class AccountEventsBaseSubscriber : EventsBaseSubscriber() {

    override val socketCategory: SocketCategory? = null

    @UserSockets
    @Inject
    override lateinit var trackConnectedSocketsRepository: TrackConnectedSocketsRepository
}
