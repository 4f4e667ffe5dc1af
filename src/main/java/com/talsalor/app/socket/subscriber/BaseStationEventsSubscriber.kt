package com.talsalor.app.socket.subscriber

import com.talsalor.app.socket.model.SocketType

/**
 * Defines a [EventsBaseSubscriber] for station related events
 * **/
abstract class BaseStationEventsSubscriber : EventsBaseSubscriber() {
    /**
     * Replaces the Private default, so station channel names contain "-public-".
     */
    override val socketType: SocketType = SocketType.Public
}
