/*
 * Subscribes and unsubscribes the signed-in user's presence events under SocketKey.User. The user
 * id is read from the account cache at the moment of each call rather than being stored.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.presence.UserPresenceSubscriber
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

/** for events that aren't related to a station or party
 * */
@Singleton
class SubscribeToPresenceEventsUseCase @Inject constructor(
    private val accountCache: AccountCache,
    private val userPresenceSubscriber: UserPresenceSubscriber
) {

    private val subscribers = setOf(userPresenceSubscriber)
    private val socketKey = SocketKey.User

    fun subscribe() {
        // The elvis branch runs only when userId is null, because forEach returns Unit and the let
        // block is never null.
        accountCache.userId?.let { userId ->
            subscribers.forEach {
                it.subscribeToSocketEvents(socketKey, userId)
            }
        } ?: Lumber.w("no account to subscribe to")
    }

    /**
     * If the cached user id changed after subscribe, this call sends the new id, so the earlier
     * subscription is not the one removed.
     */
    fun unsubscribe() {
        accountCache.userId?.let { userId ->
            subscribers.forEach {
                it.unsubscribeFromSocketEvents(socketKey, userId)
            }
        } ?: Lumber.w("no account to unsubscribe from")
    }
}
