/*
 * Two socket kinds: Public and Presence.
 */
package com.talsalor.app.socket.model

enum class SocketType {
    Public,
    Presence,
}
