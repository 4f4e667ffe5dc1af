/*
 * Closed set of socket connection states, so a `when` over them can be exhaustive.
 */
package com.talsalor.app.socket.model

sealed class SocketConnectionState {
    data object Connected : SocketConnectionState()
    data object Disconnected : SocketConnectionState()
    data object Error : SocketConnectionState()
}
