/*
 * Singleton holder of one shared flow that carries socket connection states to collectors.
 */
package com.talsalor.app.socket.flow

import com.talsalor.app.socket.model.SocketConnectionState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SocketFlows @Inject constructor() {
    /**
     * With no replay, any state emitted before a collector subscribes is lost.
     */
    val socketConnectionStateUpdate: MutableSharedFlow<SocketConnectionState> = MutableSharedFlow()
}
