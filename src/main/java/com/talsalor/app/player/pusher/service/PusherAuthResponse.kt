/*
 * Holds the auth string and optional channel data from the presence-auth endpoint.
 */
package com.talsalor.app.player.pusher.service

data class PusherAuthResponse(
    val auth: String,
    val channelData: String?
)
