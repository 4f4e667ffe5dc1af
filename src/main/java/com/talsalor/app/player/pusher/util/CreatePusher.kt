/*
 * Builds Pusher clients that all share one injected set of options.
 */
package com.talsalor.app.player.pusher.util

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreatePusher @Inject constructor(
    private val pusherOptions: PusherOptions
) {
    /**
     * Each call returns a new client.
     */
    fun withToken(token: String): Pusher {
        return Pusher(token, pusherOptions)
    }
}
