/*
 * Exposes broadcast start and end events from the broadcast channel store as typed streams, built
 * on StationEvents. BroadcastStart unwraps a wrapper object and converts its broadcast field to
 * the Broadcast model. BroadcastEnd carries Unit, so subscribers learn only that it fired.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.model.Broadcast
import com.talsalor.app.shared.response.BroadcastResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KType
import kotlin.reflect.typeOf

sealed class BroadcastEvents<T : Any>(
    channelStore: ChannelStore,
    gson: Gson,
    name: String,
    type: KType,
) : StationEvents<T>(channelStore, gson, name, type) {

    @Singleton
    class BroadcastStart @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcastEvents<Broadcast>(
        channelStore,
        gson,
        broadcastStart,
        typeOf<Broadcast>()
    ) {
        override fun observeRemoteData(): Observable<Broadcast> = observeChannelEvents().map {
            gson.fromJson(it.data, BroadcastEvent::class.java).broadcast.toModel()
        }

        /**
         * The payload nests the broadcast under a "broadcast" key, and this wrapper lets Gson
         * reach it before toModel converts it.
         */
        private data class BroadcastEvent(
            val broadcast: BroadcastResponse,
        )
    }

    @Singleton
    class BroadcastEnd @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcastEvents<Unit>(
        channelStore,
        gson,
        broadcastEnd,
        typeOf<Unit>()
    )
}

private const val broadcastStart = "broadcastStart"
private const val broadcastEnd = "broadcastEnd"
