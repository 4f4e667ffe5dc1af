/*
 * Subscribes the account event handlers to the account socket key, either for an id the caller
 * passes or for the account held in the cache.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import com.talsalor.app.socket.subscriber.account.AccountEventsSubscriber
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscribeToAccountEventsUseCase @Inject constructor(
    private val accountCache: AccountCache,
    accountEventsSubscriber: AccountEventsSubscriber
) {
    private val socketKey = SocketKey.Account
    private val subscribers: Set<EventsBaseSubscriber> = setOf(
        accountEventsSubscriber
    )

    fun subscribe(id: Long) = subscribers.forEach { it.subscribeToSocketEvents(socketKey, id) }

    /**
     * When the cache holds no account, nothing is subscribed and only a warning is logged.
     */
    fun subscribe() = accountCache.myAccount?.let { account ->
        subscribers.forEach { it.subscribeToSocketEvents(socketKey, account.id) }
    } ?: run {
        Lumber.w("no account to subscribe to")
    }

    fun unsubscribe(id: Long) {
        subscribers.forEach { it.unsubscribeFromSocketEvents(socketKey, id) }
    }
}
