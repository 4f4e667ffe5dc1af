/*
 * Adapts the Pusher connection listener interface to lambdas. Callers store one callback per event
 * kind, and the interface overrides pass each state change or error on to it.
 */
package com.talsalor.app.player.pusher.util

import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange

class ConnectionListenerHelper : ConnectionEventListener {
    private var onStateChangeListener: ((ConnectionStateChange?) -> Unit)? = null
    private var onErrorListener: ((String?, String?, Exception?) -> Unit)? = null

    /**
     * Replaces any earlier callback. State changes that arrive before one is set are dropped.
     */
    fun onConnectionStateChange(onStateChange: (ConnectionStateChange?) -> Unit) {
        onStateChangeListener = onStateChange
    }

    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        onStateChangeListener?.invoke(change)
    }

    fun onError(onError: (String?, String?, Exception?) -> Unit) {
        onErrorListener = onError
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        onErrorListener?.invoke(message, code, e)
    }
}
