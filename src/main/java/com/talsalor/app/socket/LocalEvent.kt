/*
 * Carries an in-app event name and an untyped payload, with an optional socket channel category.
 */
package com.talsalor.app.socket

import com.talsalor.app.socket.model.SocketCategory

data class LocalEvent(
    val channelCategory: SocketCategory?,
    val eventName: String,
    val data: Any
)
