/*
 * Small builders that create a listener helper and run the caller's block on it, registering
 * callbacks before the helper is returned.
 */
package com.talsalor.app.player.pusher.util

fun eventListener(init: EventListenerHelper.() -> Unit): EventListenerHelper {
    return EventListenerHelper().apply(init)
}

fun subscriptionListener(init: SubscriptionListenerHelper.() -> Unit): SubscriptionListenerHelper {
    return SubscriptionListenerHelper().apply(init)
}

fun connectionListener(init: ConnectionListenerHelper.() -> Unit): ConnectionListenerHelper {
    return ConnectionListenerHelper().apply(init)
}
