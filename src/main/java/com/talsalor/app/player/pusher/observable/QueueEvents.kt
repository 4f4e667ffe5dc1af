/*
 * Turns each queueUpdate message on the queue channel into a QueueResponse. QueueUpdate passes the
 * ChannelStore.Queue store, Gson, the event name and the QueueResponse KType up through
 * StationEvents to Events. It overrides observeRemoteData to read each message payload through the
 * injected GUnZipper.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.response.GUnZipper
import com.talsalor.app.shared.response.QueueResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KType
import kotlin.reflect.typeOf

private const val queueUpdate = "queueUpdate"

sealed class QueueEvents<T : Any>(channelStore: ChannelStore, gson: Gson, name: String, type: KType) :
    StationEvents<T>(channelStore, gson, name, type) {

    @Singleton
    class QueueUpdate @Inject constructor(
        channelStore: ChannelStore.Queue,
        gson: Gson,
        private val gUnZipper: GUnZipper
    ) : QueueEvents<QueueResponse>(
        channelStore = channelStore,
        gson = gson,
        name = queueUpdate,
        type = typeOf<QueueResponse>()
    ) {
        override fun observeRemoteData(): Observable<QueueResponse> {
            // Each message's data string is read through GUnZipper as a QueueEvent wrapper, and
            // only its queue field is emitted, so there is one QueueResponse per message.
            return observeChannelEvents().map { message ->
                gUnZipper<QueueEvent>(message.data).queue
            }
        }

        data class QueueEvent(val queue: QueueResponse)
    }
}
