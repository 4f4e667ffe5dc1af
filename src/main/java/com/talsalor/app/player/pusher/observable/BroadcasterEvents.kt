/*
 * Turns broadcaster status changes into streams of Broadcaster models: suspension, addition,
 * removal, muting and unmute permission. It also provides a stream of broadcast mode changes. The
 * sealed base fixes the payload type to Broadcaster and decodes every event the same way, so each
 * subclass picks only a channel store and an event name. Most subclasses listen on the broadcast
 * store, and AllowedUnMute listens on the account store.
 */
package com.talsalor.app.player.pusher.observable

import com.google.gson.Gson
import com.talsalor.app.player.pusher.store.ChannelStore
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.response.BroadcasterResponse
import com.talsalor.app.shared.response.BroadcastResponse
import com.talsalor.app.station.active.model.BroadcastMode
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.typeOf

sealed class BroadcasterEvents(
    channelStore: ChannelStore,
    gson: Gson,
    name: String,
) : StationEvents<Broadcaster>(channelStore, gson, name, typeOf<Broadcaster>()) {

    /**
     * Shared by all BroadcasterEvents subclasses. The data holds the broadcaster under a
     * "broadcaster" key, which is read through the private wrapper below and converted with
     * toModel.
     */
    override fun observeRemoteData(): Observable<Broadcaster> = observeChannelEvents()
        .map {
            gson.fromJson(it.data, BroadcasterEvent::class.java).broadcaster.toModel()
        }

    private data class BroadcasterEvent(
        val broadcaster: BroadcasterResponse,
    )

    @Singleton
    class Suspended @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterSuspended
    )

    @Singleton
    class Unsuspended @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterUnsuspended
    )

    @Singleton
    class Added @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterAdded
    )

    @Singleton
    class Removed @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterRemoved
    )

    @Singleton
    class Muted @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterMuted
    )

    @Singleton
    class Unmuted @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterUnmuted
    )

    /**
     * Unlike its siblings this uses ChannelStore.Account, so its events come through the account
     * store, as AccountEvents do, rather than the broadcast store.
     */
    @Singleton
    class AllowedUnMute @Inject constructor(
        channelStore: ChannelStore.Account,
        gson: Gson,
    ) : BroadcasterEvents(
        channelStore,
        gson,
        broadcasterAllowedUnmute
    )

    /**
     * Nested here but extends StationEvents directly, so it is not a BroadcasterEvents and does
     * not inherit the Broadcaster decoding.
     */
    @Singleton
    class BroadcastModeChanged @Inject constructor(
        channelStore: ChannelStore.Broadcast,
        gson: Gson,
    ) : StationEvents<BroadcastMode>(
        channelStore,
        gson,
        broadcastModeChanged,
        typeOf<BroadcastMode>()
    ) {
        override fun observeRemoteData(): Observable<BroadcastMode> = observeChannelEvents()
            .map {
                // Parses the data as a whole BroadcastResponse, converts it, and passes on only
                // its mode.
                gson.fromJson(it.data, BroadcastResponse::class.java).toModel().mode
            }
    }
}

private const val broadcasterSuspended = "broadcasterSuspended"
private const val broadcasterUnsuspended = "broadcasterUnsuspended"
private const val broadcasterAdded = "broadcasterAdded"
private const val broadcasterRemoved = "broadcasterRemoved"
private const val broadcasterMuted = "broadcasterMuted"
private const val broadcasterUnmuted = "broadcasterUnmuted"
private const val broadcasterAllowedUnmute = "broadcasterAllowedUnmute"
private const val broadcastModeChanged = "broadcastModeChanged"
