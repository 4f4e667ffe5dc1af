/*
 * Moshi reads the auth string and channel_data into this; channel_data may be null.
 */
package com.talsalor.app.socket.model.event.socketauth.response

import com.squareup.moshi.Json

data class SocketAuthResponse(
    @Json(name = "auth") val auth: String,
    @Json(name = "channel_data") val channelData: String?,
)
