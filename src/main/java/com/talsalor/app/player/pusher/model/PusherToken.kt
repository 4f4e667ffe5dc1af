/*
 * Says whether a Pusher token is available, carrying the string only when it is.
 */
package com.talsalor.app.player.pusher.model

sealed class PusherToken {
    object NoToken : PusherToken()
    data class HasToken(val token: String) : PusherToken()
}
