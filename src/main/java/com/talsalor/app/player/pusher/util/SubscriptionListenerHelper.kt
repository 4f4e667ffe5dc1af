/*
 * Extends the event helper with presence-channel callbacks. Subscription success and
 * authentication failure go to stored lambdas, while the member callbacks only write verbose logs.
 * Because it inherits onEvent, one object can serve as both the event listener and the
 * subscription listener.
 */
package com.talsalor.app.player.pusher.util

import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.User

import timber.log.Timber

class SubscriptionListenerHelper : EventListenerHelper(), PresenceChannelEventListener {

    private var onSubscriptionListener: ((String?) -> Unit)? = null
    private var onAuthenticationFailureListener: ((String?, Throwable?) -> Unit)? = null

    fun onSubscription(onSubscription: (String?) -> Unit) {
        onSubscriptionListener = onSubscription
    }

    /**
     * Registered through onFailure but called from onAuthenticationFailure, which passes its
     * Exception on as a Throwable.
     */
    fun onFailure(onAuthenticationFailure: (String?, Throwable?) -> Unit) {
        onAuthenticationFailureListener = onAuthenticationFailure
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        onSubscriptionListener?.invoke(channelName)
    }

    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        onAuthenticationFailureListener?.invoke(message, e)
    }

    /**
     * Member lists, joins and leaves are only logged and are not passed to callers.
     */
    override fun onUsersInformationReceived(
        channelName: String?, users: Set<User>?
    ) {
        Timber.v("Users information received for $channelName: $users")
    }

    override fun userSubscribed(channelName: String?, user: User?) {
        Timber.v("User $user subscribed to $channelName")
    }

    override fun userUnsubscribed(channelName: String?, user: User?) {
        Timber.v("User $user unsubscribed to $channelName")
    }
}
