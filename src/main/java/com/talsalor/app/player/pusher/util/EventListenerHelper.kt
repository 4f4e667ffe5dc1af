/*
 * Lets a subscription event be handled by a stored lambda instead of a listener subclass.
 */
package com.talsalor.app.player.pusher.util

import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener

open class EventListenerHelper : SubscriptionEventListener {
    private var onEventListener: ((PusherEvent?) -> Unit)? = null

    fun onEvent(onEvent: (PusherEvent?) -> Unit) {
        onEventListener = onEvent
    }

    /**
     * Events that arrive before a lambda is set are ignored.
     */
    override fun onEvent(event: PusherEvent?) {
        onEventListener?.invoke(event)
    }
}
