/*
 * Holds the guest, socket and channel identifiers that Moshi writes under snake_case JSON keys.
 */
package com.talsalor.app.socket.model.event.socketauth.request

import com.squareup.moshi.Json

data class SocketAuthRequest(
    @Json(name = "guest_id") val guestId: String,
    @Json(name = "socket_id") val socketId: String,
    @Json(name = "channel_name") val channelName: String,
)
